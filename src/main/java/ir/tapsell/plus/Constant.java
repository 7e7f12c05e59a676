/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class Constant extends SourceFactory {
    public Constant(Object... parts) {
        super(parts);
    }
}
