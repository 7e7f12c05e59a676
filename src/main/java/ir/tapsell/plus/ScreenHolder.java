/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class ScreenHolder extends SourceFactory {
    public ScreenHolder(Object... parts) {
        super(parts);
    }
}
