/*
 * A SourceFactory subclass whose constructor passes every part upward.
 */
package ir.tapsell.plus;

public final class ReceiverHelper extends SourceFactory {
    public ReceiverHelper(Object... parts) {
        super(parts);
    }
}
