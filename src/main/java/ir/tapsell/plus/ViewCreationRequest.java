package ir.tapsell.plus;

import java.nio.ByteBuffer;

/**
 * The framework's request to create a platform view: its id, registered type, layout direction
 * and the encoded creation params (null when none).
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
