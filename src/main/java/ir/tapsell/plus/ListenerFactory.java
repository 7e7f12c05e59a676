/*
 * Only a constructor that forwards its parts to SourceFactory; nothing is overridden.
 */
package ir.tapsell.plus;

public final class ListenerFactory extends SourceFactory {
    public ListenerFactory(Object... parts) {
        super(parts);
    }
}
