/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class ServiceFactory extends SourceFactory {
    public ServiceFactory(Object... parts) {
        super(parts);
    }
}
