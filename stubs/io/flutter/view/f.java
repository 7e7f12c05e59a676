// Stand-in for the Flutter engine's accessibility bridge (shortened name f).
package io.flutter.view;

public class f {
}
