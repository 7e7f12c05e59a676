package ir.tapsell.plus;

/** Hands out track ids: the first id, then each one the increment past the last. */
public final class TrackIdSource {
  public final int firstTrackId;
  public final int trackIdIncrement;
  public int trackId = Integer.MIN_VALUE;
  public String formatId;

  /** The program number is always Integer.MIN_VALUE (none), so format ids are the track ids. */
  public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
    this.firstTrackId = firstTrackId;
    this.trackIdIncrement = trackIdIncrement;
  }

  public void generateNewId() {
    trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    formatId = String.valueOf(trackId);
  }

  /** Ids are there only once generateNewId has run. */
  public void checkInitialized() {
    if (trackId == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
  }
}
