package ir.tapsell.plus;

/**
 * The state of probing a program stream's duration, from the first and the last SCR that it
 * holds; PsExtractor drives it. Times are unset at -9223372036854775807.
 */
public final class DurationScanner {
  public final TimestampCorrector corrector = new TimestampCorrector();
  public final ByteArrayReader buffer;
  public boolean durationRead;
  public boolean firstScrRead;
  public boolean lastScrRead;
  public long firstScr;
  public long lastScr;
  public long durationUs = -9223372036854775807L;

  public DurationScanner(int bufferSize) {
    buffer = new ByteArrayReader(bufferSize);
  }

  public static int peekIntAt(int position, byte[] data) {
    return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
        | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
  }

  /**
   * Reads the 33-bit SCR base of a pack header whose start code lies just before the reader's
   * position, which is left where it was. Fewer than 9 bytes, or a marker bit out of place, give
   * the unset time.
   */
  public static long readScr(ByteArrayReader packHeader) {
    if (packHeader.bytesLeft() < 9) {
      return -9223372036854775807L;
    }
    byte[] b = packHeader.data;
    int p = packHeader.position;
    if ((b[p] & 0xC4) != 0x44 || (b[p + 2] & 0x04) != 0x04 || (b[p + 4] & 0x04) != 0x04
        || (b[p + 5] & 0x01) != 0x01 || (b[p + 8] & 0x03) != 0x03) {
      return -9223372036854775807L;
    }
    return (b[p] & 0x38L) << 27 | (b[p] & 0x03L) << 28 | (b[p + 1] & 0xFFL) << 20
        | (b[p + 2] & 0xF8L) << 12 | (b[p + 2] & 0x03L) << 13 | (b[p + 3] & 0xFFL) << 5
        | (b[p + 4] & 0xF8L) >> 3;
  }
}
