/*
 * Takes an event code with its start time, and optionally a detail text.
 */
package ir.tapsell.plus;

public interface LatencyReporter {
    void reportLatency(int event, long startTime);

    void reportEvent(int event, String detail, long startTime);
}
