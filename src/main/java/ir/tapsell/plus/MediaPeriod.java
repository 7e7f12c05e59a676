/*
 * Declares a media period that is prepared with a callback from a start position, then selects
 * tracks, seeks and discards buffer; position arguments are in microseconds, as their Us suffix
 * marks.
 */
package ir.tapsell.plus;

public interface MediaPeriod extends SequenceableLoader {
    void prepare(PeriodCallback callback, long positionUs);

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);
}
