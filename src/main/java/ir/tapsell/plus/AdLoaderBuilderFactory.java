/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdLoaderBuilderFactory extends SourceFactory {
    public AdLoaderBuilderFactory(Object... parts) {
        super(parts);
    }
}
