/*
 * Declares only a constructor, which gives its parts to SourceFactory.
 */
package ir.tapsell.plus;

public final class EventFactory extends SourceFactory {
    public EventFactory(Object... parts) {
        super(parts);
    }
}
