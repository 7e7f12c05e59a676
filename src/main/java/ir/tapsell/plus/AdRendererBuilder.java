/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdRendererBuilder extends SourceFactory {
    public AdRendererBuilder(Object... parts) {
        super(parts);
    }
}
