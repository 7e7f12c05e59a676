/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class RequestParamsFactory extends SourceFactory {
    public RequestParamsFactory(Object... parts) {
        super(parts);
    }
}
