package ir.tapsell.plus;

/**
 * A touch that the framework sends to a platform view.
 */
public final class TouchEventData {
    public final int viewId;

    public TouchEventData(int viewId) {
        this.viewId = viewId;
    }
}
