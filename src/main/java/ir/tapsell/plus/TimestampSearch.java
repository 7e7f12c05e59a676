package ir.tapsell.plus;

/**
 * Searches up to 20000 bytes from the input's position for the pack headers of a program stream
 * and compares their SCR times with the target: a pack less than 100 ms before it is the place to
 * read from.
 */
public final class TimestampSearch implements PacketTimestampSeeker {
  public final TimestampCorrector corrector;
  public final ByteArrayReader buffer = new ByteArrayReader();

  public TimestampSearch(TimestampCorrector corrector) {
    this.corrector = corrector;
  }

  @Override
  public SeekResult seek(PositionInput input, long targetTimestamp) {
    long inputPosition = input.getPosition();
    int length = (int) Math.min(20000L, input.getLength() - inputPosition);
    buffer.resize(length);
    input.peekFully(buffer.data, 0, length, false);
    long lastScrTimeUs = -9223372036854775807L;
    int lastPack = -1;
    for (int i = 0; i + 4 <= length; i++) {
      if (DurationScanner.peekIntAt(i, buffer.data) != 0x000001BA) {
        continue;
      }
      buffer.setPosition(i + 4);
      long scr = DurationScanner.readScr(buffer);
      if (scr == -9223372036854775807L) {
        continue;
      }
      long scrTimeUs = corrector.adjust(scr);
      if (scrTimeUs > targetTimestamp) {
        return lastPack < 0 ? new SeekResult(-1, scrTimeUs, inputPosition)
            : new SeekResult(0, -9223372036854775807L, inputPosition + lastPack);
      } else if (scrTimeUs + 100000L > targetTimestamp) {
        return new SeekResult(0, -9223372036854775807L, inputPosition + i);
      }
      lastScrTimeUs = scrTimeUs;
      lastPack = i;
    }
    // Every pack seen is too early: the search goes on past the last one's start code.
    return lastPack < 0 ? SeekResult.NO_RESULT
        : new SeekResult(-2, lastScrTimeUs, inputPosition + lastPack + 4);
  }

  @Override
  public void writeDefaultPayload() {
    buffer.setData(0, BinarySearchUtil.EMPTY_BYTES);
  }
}
