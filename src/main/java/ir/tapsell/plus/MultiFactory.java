/*
 * Forwards its parts to SourceFactory and adds no members of its own.
 */
package ir.tapsell.plus;

public final class MultiFactory extends SourceFactory {
    public MultiFactory(Object... parts) {
        super(parts);
    }
}
