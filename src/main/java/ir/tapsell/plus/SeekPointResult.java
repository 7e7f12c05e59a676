package ir.tapsell.plus;

/** A seek map that cannot seek: every time resolves to the point where the data starts. */
public class SeekPointResult implements SeekPoints {
  public final long durationUs;
  public final StatePair startPoints;

  public SeekPointResult(long durationUs, long startPosition) {
    this.durationUs = durationUs;
    SeekPosition start = startPosition == 0L ? SeekPosition.START : new SeekPosition(0L, startPosition);
    this.startPoints = new StatePair(start, start);
  }

  /** The map of a seek table's stream, unseekable here from its first frame on; kind 0. */
  public SeekPointResult(DataSource source, long firstFramePosition, int kind) {
    this(-9223372036854775807L, firstFramePosition);
  }

  @Override
  public boolean isSeekableNow() {
    return false;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public StatePair getSeekPoints(long timeUs) {
    return startPoints;
  }
}
