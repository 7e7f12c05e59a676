/*
 * Keeps the platform views made for the Flutter UI, keyed by view id, along with the ids still
 * pending, their wrappers, a motion event tracker and an accessibility delegate. The constructor
 * installs a CallbackAdapter as the handler of channel calls, getViewById looks views up, and
 * detachAccessibilityBridge clears the delegate's bridge.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.view.View;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The platform views that the framework created, by id, with the handler of their channel calls.
 */
public final class EmbeddedViewController {
    public final Context context;
    public final ViewFactoryRegistry registry = new ViewFactoryRegistry();
    public FlutterView flutterView;
    public final HashSet<Integer> pendingIds = new HashSet<>();
    public final HashMap<Integer, ViewWrapper> wrappers = new HashMap<>();
    public final ObjectHolder motionEventTracker = new ObjectHolder(0);
    public final HashMap<Integer, EmbeddedView> views = new HashMap<>();
    public final AccessibilityEventsDelegate accessibilityDelegate = new AccessibilityEventsDelegate();
    public EmbeddedViewsHandler channelHandler;
    public FlutterJNI flutterJni;

    /** Its channel calls are handled by a CallbackAdapter over it. */
    public EmbeddedViewController(Context context) {
        this.context = context;
        this.channelHandler = new CallbackAdapter(this, 0);
    }

    public View getViewById(int viewId) {
        EmbeddedView view = this.views.get(viewId);
        // An unknown id gives null instead of throwing.
        return view == null ? null : view.getView();
    }

    public void detachAccessibilityBridge() {
        // Only the bridge reference is cleared; the delegate itself stays.
        this.accessibilityDelegate.bridge = null;
    }
}
