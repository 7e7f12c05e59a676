// Stand-in for the Flutter engine's platform views controller (shortened name c): the views it holds.
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import ir.tapsell.plus.ResizeCallback;
import ir.tapsell.plus.ResizeRequest;
import ir.tapsell.plus.TouchEventData;
import ir.tapsell.plus.ViewCreationRequest;

public final class c {
    public final SparseArray<View> views = new SparseArray<>();
    public final Handler w = new Handler();
    public final Accessibility i = new Accessibility();
    public long nextTextureId;

    public View k(int viewId) {
        return views.get(viewId);
    }

    public boolean t(int viewId) {
        return views.get(viewId) != null;
    }

    public void y() {
        i.a = null;
    }

    /** The channel calls for the views this controller holds. */
    public final class Handler {
        public final Flags a = new Flags();

        public void D(int viewId) {
            views.remove(viewId);
        }

        /**
         * Answers with the requested size truncated to ints but resizes no view, unlike the
         * engine.
         */
        public void a(ResizeRequest request, ResizeCallback callback) {
            callback.onResized((int) request.newLogicalWidth, (int) request.newLogicalHeight);
        }

        /**
         * Creates and registers no view; it only returns ids 0, 1, 2 and so on.
         */
        public long p(ViewCreationRequest request) {
            return nextTextureId++;
        }

        public void u(ViewCreationRequest request) {
            views.remove(request.viewId);
        }

        public void r(int viewId, double top, double left) {
            View view = views.get(viewId);
            view.setX((float) left);
            view.setY((float) top);
        }

        public void x(int viewId) {
            views.get(viewId).clearFocus();
        }

        public void g(int viewId, int direction) {
            views.get(viewId).setLayoutDirection(direction);
        }

        /** The stand-in holds no engine views to dispatch a touch to. */
        public void m(TouchEventData touch) {
        }
    }

    public static final class Flags {
        public boolean r;
    }

    public static final class Accessibility {
        public io.flutter.view.f a;
    }
}
