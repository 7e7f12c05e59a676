/*
 * Adds nothing to SourceFactory; its constructor passes every part through.
 */
package ir.tapsell.plus;

public final class ProviderHelper extends SourceFactory {
    public ProviderHelper(Object... parts) {
        super(parts);
    }
}
