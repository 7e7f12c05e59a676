/*
 * Wraps one SurfaceTexture fixed at construction and returns that same instance from
 * surfaceTexture(), holding no other state.
 */
package ir.tapsell.plus;

import android.graphics.SurfaceTexture;

/** Holds a texture entry's SurfaceTexture. */
public final class SurfaceTextureWrapper {
    private final SurfaceTexture surfaceTexture;

    public SurfaceTextureWrapper(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture surfaceTexture() {
        return surfaceTexture;
    }
}
