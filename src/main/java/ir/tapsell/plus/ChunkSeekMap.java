/*
 * Maps seek times to byte offsets for media split into chunks, built from parallel arrays of chunk
 * start offsets and start times. The constructor makes sure an entry at time zero exists, and
 * getSeekPoints uses binarySearchFloor to pick an entry for a time, returning it alone or with the
 * entry after it. An empty index is not seekable and answers every request with
 * SeekPosition.START.
 */
package ir.tapsell.plus;

/**
 * A {@link SeekPoints} implementation for indexed media chunks that are defined by their start points.
 */
public final class ChunkSeekMap implements SeekPoints {

  public final long durationUs;
  public final boolean isSeekable;
  public final long[] sampleTimesUs;
  public final long[] sampleOffsets;

  /* Creates a new index with the specified chunk offsets and times. */
  public ChunkSeekMap(
      long durationUs, long[] sampleOffsets, long[] sampleTimesUs) {
    // Offsets and times are parallel arrays, so their lengths must match; a chunk's offset and
    // time share an index.
    Guard.checkArgument(sampleOffsets.length == sampleTimesUs.length);
    int chunkCount = sampleTimesUs.length;
    isSeekable = chunkCount > 0;
    // With no chunks, or a first time of 0 or less, the caller's arrays are kept as given.
    // Otherwise times [5000, 10000] and offsets [100, 200] become [0, 5000, 10000] and [0, 100,
    // 200], because the new slot keeps Java's default 0.
    if (!isSeekable || sampleTimesUs[0] <= 0L) {
      this.sampleOffsets = sampleOffsets;
      this.sampleTimesUs = sampleTimesUs;
    } else {
      // Add a seek map entry for time 0, pointing at the first chunk.
      int seekMapPointCount = chunkCount + 1;
      this.sampleOffsets = new long[seekMapPointCount];
      this.sampleTimesUs = new long[seekMapPointCount];
      System.arraycopy(sampleOffsets, 0, this.sampleOffsets, 1, chunkCount);
      System.arraycopy(sampleTimesUs, 0, this.sampleTimesUs, 1, chunkCount);
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekableNow() {
    return isSeekable;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public StatePair getSeekPoints(long timeUs) {
    if (!isSeekable) {
      return new StatePair(SeekPosition.START, SeekPosition.START);
    }
    int targetSampleIndex = BinarySearchUtil.binarySearchFloor(sampleTimesUs, timeUs, true);
    long timeUsAtChunk = sampleTimesUs[targetSampleIndex];
    long positionAtChunk = sampleOffsets[targetSampleIndex];
    SeekPosition seekPoint = new SeekPosition(timeUsAtChunk, positionAtChunk);
    // An exact time match or the last entry yields one point twice; otherwise the chosen entry and
    // the next bracket the time, for example (5000, 100) and (10000, 200) in the arrays above when
    // index 1 is chosen.
    if (timeUsAtChunk == timeUs || targetSampleIndex == sampleTimesUs.length - 1) {
      return new StatePair(seekPoint, seekPoint);
    } else {
      int nextSampleIndex = targetSampleIndex + 1;
      SeekPosition nextSeekPoint =
          new SeekPosition(sampleTimesUs[nextSampleIndex], sampleOffsets[nextSampleIndex]);
      return new StatePair(seekPoint, nextSeekPoint);
    }
  }
}
