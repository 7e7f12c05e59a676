/*
 * SeekPointResult that is also a TimeSource with fixed answers: size -2147483647, timestamp -1 and
 * time 0 for every position.
 */
package ir.tapsell.plus;

public final class UnseekableSeekMap extends SeekPointResult implements TimeSource {

  public UnseekableSeekMap(long durationUs, long firstTimeUs) {
    super(durationUs, firstTimeUs);
  }

  @Override
  public int getSize() {
    return -2147483647;
  }

  @Override
  public long getTimestamp() {
    return -1L;
  }

  @Override
  public long convertTime(long position) {
    return 0;
  }
}
