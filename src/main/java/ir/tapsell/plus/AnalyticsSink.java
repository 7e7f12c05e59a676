package ir.tapsell.plus;

/**
 * Receives playback events, each stamped with the time it is recorded at.
 */
public interface AnalyticsSink {
    long currentEventTime();

    void record(long eventTime, int eventType, PlaybackEvent event);
}
