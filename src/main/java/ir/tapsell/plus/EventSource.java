package ir.tapsell.plus;

/** Where a Listener's events come from. */
public interface EventSource {
}
