/*
 * Runnable that turns an int event type into a named surface event and dispatches it to a bridge
 * with no arguments when run.
 */
package ir.tapsell.plus;

public final class SurfaceEventRunnable implements Runnable {

    public final int eventType;
    public final ViewEventBridge bridge;

    public SurfaceEventRunnable(ViewEventBridge reactVideoView, int eventType) {
        this.eventType = eventType;
        this.bridge = reactVideoView;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                this.bridge.dispatchEvent("firstFrameRendered", new String[0]);
                break;
            case 1:
                this.bridge.dispatchEvent("surfaceCreated", new String[0]);
                break;
            // Any value other than 0 or 1, such as 2 or -1, falls here and is sent as
            // surfaceDestroyed.
            default:
                this.bridge.dispatchEvent("surfaceDestroyed", new String[0]);
                break;
        }
    }
}
