package ir.tapsell.plus;

import java.util.concurrent.Future;

/**
 * The overlay to launch, once its parameters are ready.
 */
public final class OverlayTask {
    public final Future overlayInfo;

    public OverlayTask(Future overlayInfo) {
        this.overlayInfo = overlayInfo;
    }
}
