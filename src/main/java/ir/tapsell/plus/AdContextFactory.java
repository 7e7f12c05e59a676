/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdContextFactory extends SourceFactory {
    public AdContextFactory(Object... parts) {
        super(parts);
    }
}
