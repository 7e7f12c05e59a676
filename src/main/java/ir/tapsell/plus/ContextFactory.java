/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextFactory extends SourceFactory {
    public ContextFactory(Object... parts) {
        super(parts);
    }
}
