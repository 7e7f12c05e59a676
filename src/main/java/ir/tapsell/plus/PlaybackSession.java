/*
 * Wraps one EventQueue in a final field set at construction.
 */
package ir.tapsell.plus;

public final class PlaybackSession {
    public final EventQueue eventQueue;

    public PlaybackSession(EventQueue eventQueue) {
        this.eventQueue = eventQueue;
    }
}
