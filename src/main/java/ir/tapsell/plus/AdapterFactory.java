/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdapterFactory extends SourceFactory {
    public AdapterFactory(Object... parts) {
        super(parts);
    }
}
