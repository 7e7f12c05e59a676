/*
 * A SourceFactory subclass; its constructor forwards all parts to super.
 */
package ir.tapsell.plus;

public final class IdSequencer extends SourceFactory {
    public IdSequencer(Object... parts) {
        super(parts);
    }
}
