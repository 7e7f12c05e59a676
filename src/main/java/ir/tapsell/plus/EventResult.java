package ir.tapsell.plus;

/** What a Listener's handling of an event gives. */
public final class EventResult {
}
