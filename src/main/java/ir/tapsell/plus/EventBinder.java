/*
 * A bare SourceFactory subclass that forwards all parts to its superclass.
 */
package ir.tapsell.plus;

public final class EventBinder extends SourceFactory {
    public EventBinder(Object... parts) {
        super(parts);
    }
}
