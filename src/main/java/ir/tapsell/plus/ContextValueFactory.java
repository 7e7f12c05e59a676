/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextValueFactory extends SourceFactory {
    public ContextValueFactory(Object... parts) {
        super(parts);
    }
}
