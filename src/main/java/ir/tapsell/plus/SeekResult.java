package ir.tapsell.plus;

/**
 * What a timestamp search found: type 0 the position to read from, -1 a timestamp past the
 * target (the position is too late), -2 the last timestamp before it (too early), -3 none.
 */
public final class SeekResult {
  public static final SeekResult NO_RESULT = new SeekResult(-3, -9223372036854775807L, -1L);

  public final int type;
  public final long timestamp;
  public final long position;

  public SeekResult(int type, long timestamp, long position) {
    this.type = type;
    this.timestamp = timestamp;
    this.position = position;
  }
}
