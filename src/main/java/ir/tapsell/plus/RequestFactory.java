/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class RequestFactory extends SourceFactory {
    public RequestFactory(Object... parts) {
        super(parts);
    }
}
