package ir.tapsell.plus;

/** A source of events, as the event dispatcher is. */
public interface EventSource {
}
