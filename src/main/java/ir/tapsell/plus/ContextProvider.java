/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextProvider extends SourceFactory {
    public ContextProvider(Object... parts) {
        super(parts);
    }
}
