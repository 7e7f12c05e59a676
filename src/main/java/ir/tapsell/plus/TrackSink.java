package ir.tapsell.plus;

/** Receives the tracks and the seek map that an extractor finds. */
public interface TrackSink {
  SampleOutput track(int id, int type);

  void endTracks();

  void setSeekMap(SeekPoints seekMap);
}
