/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ChainedProvider extends SourceFactory {
    public ChainedProvider(Object... parts) {
        super(parts);
    }
}
