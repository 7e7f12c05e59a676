/*
 * A SourceFactory subclass that only forwards its constructor parts to the superclass.
 */
package ir.tapsell.plus;

public final class PairHolder extends SourceFactory {
    public PairHolder(Object... parts) {
        super(parts);
    }
}
