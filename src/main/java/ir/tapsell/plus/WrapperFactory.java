/*
 * Adds nothing to SourceFactory; the constructor passes every part on.
 */
package ir.tapsell.plus;

public final class WrapperFactory extends SourceFactory {
    public WrapperFactory(Object... parts) {
        super(parts);
    }
}
