/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SourceWrapper extends SourceFactory {
    public SourceWrapper(Object... parts) {
        super(parts);
    }
}
