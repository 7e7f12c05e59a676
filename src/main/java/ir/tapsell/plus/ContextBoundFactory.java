/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextBoundFactory extends SourceFactory {
    public ContextBoundFactory(Object... parts) {
        super(parts);
    }
}
