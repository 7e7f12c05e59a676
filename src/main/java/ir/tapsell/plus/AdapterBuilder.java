/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdapterBuilder extends SourceFactory {
    public AdapterBuilder(Object... parts) {
        super(parts);
    }
}
