/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class RequestBuilder extends SourceFactory {
    public RequestBuilder(Object... parts) {
        super(parts);
    }
}
