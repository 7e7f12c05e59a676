/*
 * A SourceFactory subclass that only passes its constructor parts upward.
 */
package ir.tapsell.plus;

public final class RendererFactory extends SourceFactory {
    public RendererFactory(Object... parts) {
        super(parts);
    }
}
