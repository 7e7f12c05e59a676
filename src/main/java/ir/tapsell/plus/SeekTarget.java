package ir.tapsell.plus;

/** Where an extractor asks its caller to continue reading from. */
public final class SeekTarget {
  public long position;
}
