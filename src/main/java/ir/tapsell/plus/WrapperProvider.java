/*
 * Adds nothing to SourceFactory; the constructor hands all parts straight on.
 */
package ir.tapsell.plus;

public final class WrapperProvider extends SourceFactory {
    public WrapperProvider(Object... parts) {
        super(parts);
    }
}
