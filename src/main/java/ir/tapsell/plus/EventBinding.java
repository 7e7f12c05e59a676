/*
 * A SourceFactory whose only member passes its parts to the superclass.
 */
package ir.tapsell.plus;

public final class EventBinding extends SourceFactory {
    public EventBinding(Object... parts) {
        super(parts);
    }
}
