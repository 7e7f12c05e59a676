package ir.tapsell.plus;

/**
 * Turns 90 kHz stream timestamps into microseconds on the player's timeline: the first timestamp
 * adjusted maps to the first timestamp set by reset (0 at the start), the later ones keep their
 * distance from it. The offset is unset at -9223372036854775807 until then.
 */
public final class TimestampCorrector {
  public long firstTimestamp;
  public long offset = -9223372036854775807L;

  public synchronized void reset(long firstTimestampUs) {
    firstTimestamp = firstTimestampUs;
    offset = -9223372036854775807L;
  }

  public synchronized long getFirstTimestamp() {
    return firstTimestamp;
  }

  public synchronized long adjust(long timestamp) {
    if (offset == -9223372036854775807L) {
      offset = firstTimestamp - timestamp * 1000000L / 90000L;
    }
    return toUs(timestamp);
  }

  /** The time of a timestamp under the offset that adjust has set. */
  public synchronized long toUs(long timestamp) {
    return timestamp * 1000000L / 90000L + offset;
  }
}
