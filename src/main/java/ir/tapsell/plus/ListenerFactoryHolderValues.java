/*
 * Stores its parts through SourceFactory's constructor and defines no behaviour of its own.
 */
package ir.tapsell.plus;

public final class ListenerFactoryHolderValues extends SourceFactory {
    public ListenerFactoryHolderValues(Object... parts) {
        super(parts);
    }
}
