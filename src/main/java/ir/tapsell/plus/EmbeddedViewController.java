package ir.tapsell.plus;

import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashMap;

/**
 * The platform views that the framework created, by id, with the handler of their channel calls.
 */
public final class EmbeddedViewController {
    public final HashMap<Integer, EmbeddedView> views = new HashMap<>();
    public final AccessibilityEventsDelegate accessibilityDelegate = new AccessibilityEventsDelegate();
    public EmbeddedViewsHandler channelHandler;
    public FlutterJNI flutterJni;

    public View getViewById(int viewId) {
        EmbeddedView view = this.views.get(viewId);
        return view == null ? null : view.getView();
    }

    public void detachAccessibilityBridge() {
        this.accessibilityDelegate.bridge = null;
    }
}
