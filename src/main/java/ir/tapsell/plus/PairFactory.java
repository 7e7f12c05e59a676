/*
 * Adds nothing to SourceFactory; the constructor hands every part upward.
 */
package ir.tapsell.plus;

public final class PairFactory extends SourceFactory {
    public PairFactory(Object... parts) {
        super(parts);
    }
}
