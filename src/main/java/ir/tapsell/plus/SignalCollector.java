/*
 * Holds the EventReporter given at construction and has no other state.
 */
package ir.tapsell.plus;

public final class SignalCollector {
    public final EventReporter reporter;

    public SignalCollector(EventReporter reporter) {
        this.reporter = reporter;
    }
}
