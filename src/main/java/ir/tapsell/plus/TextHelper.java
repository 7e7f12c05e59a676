/*
 * Passes its constructor parts straight to SourceFactory and adds no behavior.
 */
package ir.tapsell.plus;

public final class TextHelper extends SourceFactory {
    public TextHelper(Object... parts) {
        super(parts);
    }
}
