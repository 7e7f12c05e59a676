/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class ScopedProvider extends SourceFactory {
    public ScopedProvider(Object... parts) {
        super(parts);
    }
}
