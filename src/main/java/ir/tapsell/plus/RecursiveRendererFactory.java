/*
 * A SourceFactory subclass that only forwards its constructor parts to the superclass.
 */
package ir.tapsell.plus;

public final class RecursiveRendererFactory extends SourceFactory {
    public RecursiveRendererFactory(Object... parts) {
        super(parts);
    }
}
