/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CompositeProvider extends SourceFactory {
    public CompositeProvider(Object... parts) {
        super(parts);
    }
}
