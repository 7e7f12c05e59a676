/*
 * Adds no behaviour to SourceFactory; all its parts go to super.
 */
package ir.tapsell.plus;

public final class FocusHelper extends SourceFactory {
    public FocusHelper(Object... parts) {
        super(parts);
    }
}
