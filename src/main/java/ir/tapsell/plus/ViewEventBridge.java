package ir.tapsell.plus;

/** The video view that SurfaceEventRunnable reports its surface events to (the host hands it in). */
public interface ViewEventBridge {
    void dispatchEvent(String event, String[] args);
}
