package ir.tapsell.plus;

/** Hands out track ids: the first id, then each one the increment past the last. */
public final class TrackIdSource {
  public final String formatIdPrefix;
  public final int firstTrackId;
  public final int trackIdIncrement;
  public int trackId = Integer.MIN_VALUE;
  public String formatId;

  /** A program number of Integer.MIN_VALUE means none, and no prefix on the format ids. */
  public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
    this.formatIdPrefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
    this.firstTrackId = firstTrackId;
    this.trackIdIncrement = trackIdIncrement;
  }

  public void generateNewId() {
    trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    formatId = formatIdPrefix + trackId;
  }

  /** Ids are there only once generateNewId has run. */
  public void checkInitialized() {
    if (trackId == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
  }
}
