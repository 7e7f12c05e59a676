/*
 * A SourceFactory subclass whose constructor only passes its parts on to SourceFactory.
 */
package ir.tapsell.plus;

public final class ListenerSetWrapper extends SourceFactory {
    public ListenerSetWrapper(Object... parts) {
        super(parts);
    }
}
