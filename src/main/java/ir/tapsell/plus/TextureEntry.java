package ir.tapsell.plus;

/** A texture registered with the engine: its id, its surface texture and who listens to its frames. */
public final class TextureEntry {
    public final long id;
    public final SurfaceTextureWrapper textureWrapper;
    public TextureFrameListener frameListener;

    public TextureEntry(long id, SurfaceTextureWrapper textureWrapper) {
        this.id = id;
        this.textureWrapper = textureWrapper;
    }
}
