package ir.tapsell.plus;

/** Seeks within a stream by its own table: a seek is started, then read, then mapped. */
public interface SeekMapInterface {
  long getPosition(PositionInput positionInput);

  void seekToTime(long timestamp);

  SeekPoints createSeekPoints();
}
