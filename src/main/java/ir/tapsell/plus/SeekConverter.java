package ir.tapsell.plus;

/** Converts a seek time into the timestamp unit that a search compares; kind 9 keeps microseconds. */
public final class SeekConverter {
  public final int kind;

  public SeekConverter(int kind) {
    this.kind = kind;
  }

  public long toTargetTime(long timeUs) {
    return timeUs;
  }
}
