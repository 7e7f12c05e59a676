/*
 * Forwards its parts to SourceFactory and overrides nothing, so SourceFactory's behaviour applies.
 */
package ir.tapsell.plus;

public final class ListHolder extends SourceFactory {
    public ListHolder(Object... parts) {
        super(parts);
    }
}
