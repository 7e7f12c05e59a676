package ir.tapsell.plus;

/** What a Listener is handed with an event. */
public final class EventData {
}
