/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConsentProvider extends SourceFactory {
    public ConsentProvider(Object... parts) {
        super(parts);
    }
}
