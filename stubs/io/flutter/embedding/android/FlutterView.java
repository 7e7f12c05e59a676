// Stand-in for the Flutter engine's FlutterView: a plain FrameLayout that platform views attach to.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import ir.tapsell.plus.PointerIconTarget;

public class FlutterView extends FrameLayout implements PointerIconTarget {
    public FlutterView(Context context) {
        super(context);
    }
}
