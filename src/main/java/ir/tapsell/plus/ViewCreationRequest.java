package ir.tapsell.plus;

import java.nio.ByteBuffer;

/**
 * The Dart side's request for a platform view: its id, registered type, layout direction and the
 * encoded creation arguments (null when there are none).
 */
public final class ViewCreationRequest {
    public final int viewId;
    public final String viewType;
    public final int direction;
    public final ByteBuffer params;

    public ViewCreationRequest(int viewId, String viewType, int direction, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.direction = direction;
        this.params = params;
    }
}
