/*
 * Of these eleven methods only createTextureView, which returns a long, and
 * isSurfaceControlEnabled return a value; the rest act on a request, a view id, a touch or a flag.
 */
package ir.tapsell.plus;

/**
 * The platform views channel's calls, for views of either platform views controller.
 */
public interface PlatformViewsRequestHandler {
    void addObserver(ViewCreationRequest request);

    long createTextureView(ViewCreationRequest request);

    void unregisterTexture(ViewCreationRequest request);

    void disposeView(int viewId);

    /**
     * Gives its answer through the ResizeCallback rather than through a return value.
     */
    void handleFlutterRequest(ResizeRequest request, ResizeCallback callback);

    void offsetView(int viewId, double top, double left);

    void dispatchEvent(TouchEventData touch);

    void updateSize(int viewId, int direction);

    void clearView(int viewId);

    void setAccessibilityEnabled(boolean enabled);

    boolean isSurfaceControlEnabled();
}
