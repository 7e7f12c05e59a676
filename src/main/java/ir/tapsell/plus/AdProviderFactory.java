/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdProviderFactory extends SourceFactory {
    public AdProviderFactory(Object... parts) {
        super(parts);
    }
}
