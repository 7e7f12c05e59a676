/*
 * Adds nothing to SourceFactory beyond a constructor passing its parts through.
 */
package ir.tapsell.plus;

public final class PairProvider extends SourceFactory {
    public PairProvider(Object... parts) {
        super(parts);
    }
}
