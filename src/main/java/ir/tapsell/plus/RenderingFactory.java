/*
 * A SourceFactory subclass that only forwards its constructor parts upward.
 */
package ir.tapsell.plus;

public final class RenderingFactory extends SourceFactory {
    public RenderingFactory(Object... parts) {
        super(parts);
    }
}
