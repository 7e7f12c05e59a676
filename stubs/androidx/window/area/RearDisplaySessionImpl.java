// Stand-in for androidx.window's rear display session.
package androidx.window.area;

public final class RearDisplaySessionImpl {
}
