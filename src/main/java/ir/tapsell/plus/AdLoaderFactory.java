/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdLoaderFactory extends SourceFactory {
    public AdLoaderFactory(Object... parts) {
        super(parts);
    }
}
