package ir.tapsell.plus;

/** Listens to a texture entry's frames for the TextureSurface that renders into it. */
public final class TextureFrameListener {
    public final TextureSurface surface;

    public TextureFrameListener(TextureSurface surface) {
        this.surface = surface;
    }
}
