/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextAccessorFactory extends SourceFactory {
    public ContextAccessorFactory(Object... parts) {
        super(parts);
    }
}
