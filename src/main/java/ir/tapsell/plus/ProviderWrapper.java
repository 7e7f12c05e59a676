/*
 * A SourceFactory subclass whose constructor hands all parts to the superclass.
 */
package ir.tapsell.plus;

public final class ProviderWrapper extends SourceFactory {
    public ProviderWrapper(Object... parts) {
        super(parts);
    }
}
