/*
 * A SourceFactory subclass whose constructor hands every part to the superclass.
 */
package ir.tapsell.plus;

public final class RendererRegistry extends SourceFactory {
    public RendererRegistry(Object... parts) {
        super(parts);
    }
}
