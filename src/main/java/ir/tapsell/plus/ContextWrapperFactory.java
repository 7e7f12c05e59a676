/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextWrapperFactory extends SourceFactory {
    public ContextWrapperFactory(Object... parts) {
        super(parts);
    }
}
