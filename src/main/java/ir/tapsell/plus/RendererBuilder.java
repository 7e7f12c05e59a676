/*
 * A SourceFactory subclass whose constructor forwards all parts to the superclass.
 */
package ir.tapsell.plus;

public final class RendererBuilder extends SourceFactory {
    public RendererBuilder(Object... parts) {
        super(parts);
    }
}
