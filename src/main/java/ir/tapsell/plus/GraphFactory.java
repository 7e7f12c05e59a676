/*
 * Forwards its constructor parts to SourceFactory and declares nothing else.
 */
package ir.tapsell.plus;

public final class GraphFactory extends SourceFactory {
    public GraphFactory(Object... parts) {
        super(parts);
    }
}
