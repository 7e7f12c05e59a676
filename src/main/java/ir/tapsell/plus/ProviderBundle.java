/*
 * A SourceFactory subclass that only forwards its constructor parts upward.
 */
package ir.tapsell.plus;

public final class ProviderBundle extends SourceFactory {
    public ProviderBundle(Object... parts) {
        super(parts);
    }
}
