package ir.tapsell.plus;

/**
 * Seeks a program stream by a binary search over byte positions. Each step guesses a position
 * from the time and byte bounds, and the timestamp seeker narrows the bounds with what it finds
 * there, until it finds the place or the bounds come within minimumSearchRange bytes.
 */
public final class PsSeeker implements SeekPoints {
  public final SeekConverter converter;
  public final PacketTimestampSeeker timestampSeeker;
  public final long durationUs;
  public final long ceilingTime;
  public final long floorByte;
  public final long ceilingByte;
  public final long approxBytesPerFrame;
  public final int minimumSearchRange;
  public final SeekPoints seekMap = this;
  public Search pendingSeek;

  /** The bounds of one seek in progress; times start at 0. */
  public static final class Search {
    public final long timeUs;
    public final long targetTime;
    public long floorTime;
    public long ceilingTime;
    public long floorByte;
    public long ceilingByte;

    public Search(long timeUs, long targetTime, long ceilingTime, long floorByte, long ceilingByte) {
      this.timeUs = timeUs;
      this.targetTime = targetTime;
      this.ceilingTime = ceilingTime;
      this.floorByte = floorByte;
      this.ceilingByte = ceilingByte;
    }
  }

  public PsSeeker(SeekConverter converter, PacketTimestampSeeker timestampSeeker, long durationUs,
      long ceilingTime, long floorByte, long ceilingByte, long approxBytesPerFrame,
      int minimumSearchRange) {
    this.converter = converter;
    this.timestampSeeker = timestampSeeker;
    this.durationUs = durationUs;
    this.ceilingTime = ceilingTime;
    this.floorByte = floorByte;
    this.ceilingByte = ceilingByte;
    this.approxBytesPerFrame = approxBytesPerFrame;
    this.minimumSearchRange = minimumSearchRange;
  }

  @Override
  public boolean isSeekableNow() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public StatePair getSeekPoints(long timeUs) {
    SeekPosition point = new SeekPosition(timeUs,
        guess(new Search(timeUs, converter.toTargetTime(timeUs), ceilingTime, floorByte, ceilingByte)));
    return new StatePair(point, point);
  }

  /** Starts a seek, unless one to the same time is already in progress. */
  public void setSeekTarget(long timeUs) {
    if (pendingSeek == null || pendingSeek.timeUs != timeUs) {
      pendingSeek = new Search(timeUs, converter.toTargetTime(timeUs), ceilingTime, floorByte, ceilingByte);
    }
  }

  /** Returns 0 to read on from the input's position, 1 to go to seekPosition.position first. */
  public int handlePendingSeek(PositionInput input, SeekTarget seekPosition) {
    while (true) {
      Search search = pendingSeek;
      if (search.ceilingByte - search.floorByte <= minimumSearchRange) {
        return finish(input, search.floorByte, seekPosition);
      }
      long searchPosition = guess(search);
      if (!skipTo(input, searchPosition)) {
        return goTo(input, searchPosition, seekPosition);
      }
      input.resetPeekPosition();
      SeekResult result = timestampSeeker.seek(input, search.targetTime);
      if (result.type == -1) {
        search.ceilingTime = result.timestamp;
        search.ceilingByte = result.position;
      } else if (result.type == -2) {
        search.floorTime = result.timestamp;
        search.floorByte = result.position;
      } else if (result.type == 0) {
        skipTo(input, result.position);
        return finish(input, result.position, seekPosition);
      } else {
        return finish(input, searchPosition, seekPosition);
      }
    }
  }

  /** Interpolates the target between the bounds, a twentieth of a frame early. */
  public long guess(Search search) {
    if (search.floorByte + 1 >= search.ceilingByte || search.floorTime + 1 >= search.ceilingTime) {
      return search.floorByte;
    }
    long offset = (long) ((search.targetTime - search.floorTime)
        * ((float) (search.ceilingByte - search.floorByte) / (search.ceilingTime - search.floorTime)));
    long position = search.floorByte + offset - approxBytesPerFrame / 20;
    return Math.max(search.floorByte, Math.min(position, search.ceilingByte - 1));
  }

  private int finish(PositionInput input, long position, SeekTarget seekPosition) {
    pendingSeek = null;
    timestampSeeker.writeDefaultPayload();
    return goTo(input, position, seekPosition);
  }

  private static int goTo(PositionInput input, long position, SeekTarget seekPosition) {
    if (position == input.getPosition()) {
      return 0;
    }
    seekPosition.position = position;
    return 1;
  }

  /** Skips forward to the position when it lies at most 256 KiB ahead. */
  private static boolean skipTo(PositionInput input, long position) {
    long bytesToSkip = position - input.getPosition();
    if (bytesToSkip < 0 || bytesToSkip > 262144) {
      return false;
    }
    ((StreamInput) input).skipFully((int) bytesToSkip);
    return true;
  }
}
