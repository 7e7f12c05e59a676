/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CombinedFactory extends SourceFactory {
    public CombinedFactory(Object... parts) {
        super(parts);
    }
}
