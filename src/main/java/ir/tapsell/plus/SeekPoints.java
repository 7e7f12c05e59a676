package ir.tapsell.plus;

/** A seek map: whether and how far a stream seeks, and the points around a time. */
public interface SeekPoints {
  boolean isSeekableNow();

  long getDurationUs();

  StatePair getSeekPoints(long timeUs);
}
