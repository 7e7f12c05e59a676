/*
 * A SourceFactory that forwards any number of constructor parts to its parent unchanged.
 */
package ir.tapsell.plus;

public final class BoundFactory extends SourceFactory {
    public BoundFactory(Object... parts) {
        super(parts);
    }
}
