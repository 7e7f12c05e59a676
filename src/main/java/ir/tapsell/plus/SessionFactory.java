/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SessionFactory extends SourceFactory {
    public SessionFactory(Object... parts) {
        super(parts);
    }
}
