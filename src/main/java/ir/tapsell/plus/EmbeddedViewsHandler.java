package ir.tapsell.plus;

/**
 * Handles the platform views channel's calls for the views of an EmbeddedViewController.
 */
public interface EmbeddedViewsHandler {
    void createPlatformView(ViewCreationRequest request);

    void disposeView(int viewId);

    void sendTouchEvent(TouchEventData touch);

    void setViewDirection(int viewId, int direction);

    void clearViewFocus(int viewId);
}
