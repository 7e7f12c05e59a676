package ir.tapsell.plus;

/** Where a Listener's events come from, as the event dispatcher is. */
public interface EventSource {
}
