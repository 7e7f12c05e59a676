/*
 * Render target backed by a texture entry's SurfaceTexture that hands out a lazily created
 * Surface. The constructor installs a frame listener on the entry. setDefaultBufferSize stores the
 * size and applies it to the texture while one is held. getSurface builds a new Surface when there
 * is none or needsNewSurface is set, and returns null after release or once the texture reports
 * that it has been released.
 */
package ir.tapsell.plus;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureSurface implements RenderTarget {
    public final TextureEntry source;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public boolean needsNewSurface;
    public int width = 0;
    public int height = 0;

    public TextureSurface(final TextureEntry source) {
        this.needsNewSurface = false;
        TextureFrameListener listener = new TextureFrameListener(this);
        this.source = source;
        this.surfaceTexture = source.textureWrapper.surfaceTexture();
        source.frameListener = listener;
    }

    @Override
    public void setDefaultBufferSize(int width, int height) {
        this.width = width;
        this.height = height;
        SurfaceTexture texture = this.surfaceTexture;
        // After release the texture is null, so only the stored width and height change.
        if (texture != null) {
            texture.setDefaultBufferSize(width, height);
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getId() {
        return this.source.id;
    }

    @Override
    public Surface getSurface() {
        SurfaceTexture texture = surfaceTexture;
        if (texture == null || texture.isReleased()) {
            return null;
        }
        if (surface == null || needsNewSurface) {
            // The old Surface is released before it is replaced, so its native resources are not
            // left open.
            if (surface != null) {
                surface.release();
                surface = null;
            }
            surface = new Surface(surfaceTexture);
            needsNewSurface = false;
        }

        return surface;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void release() {
        surfaceTexture = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
