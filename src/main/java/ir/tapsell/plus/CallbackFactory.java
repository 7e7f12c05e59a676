/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CallbackFactory extends SourceFactory {
    public CallbackFactory(Object... parts) {
        super(parts);
    }
}
