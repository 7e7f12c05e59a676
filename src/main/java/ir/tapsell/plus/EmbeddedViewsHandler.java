package ir.tapsell.plus;

/**
 * Handles the platform-view calls that arrive from the Dart side.
 */
public interface EmbeddedViewsHandler {
    void createPlatformView(ViewCreationRequest request);

    void disposeView(int viewId);

    void sendTouchEvent(TouchEventData touch);

    void setViewDirection(int viewId, int direction);

    void clearViewFocus(int viewId);
}
