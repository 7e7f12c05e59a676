/*
 * Adds nothing to SourceFactory; its constructor hands every part through.
 */
package ir.tapsell.plus;

public final class RendererBinder extends SourceFactory {
    public RendererBinder(Object... parts) {
        super(parts);
    }
}
