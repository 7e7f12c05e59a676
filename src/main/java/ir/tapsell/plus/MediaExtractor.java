package ir.tapsell.plus;

import java.util.List;

/** Reads a media container into the tracks of a {@link TrackSink}. */
public interface MediaExtractor {
  boolean sniff(PositionInput input);

  void init(TrackSink output);

  void seek(long position, long timeUs);

  int read(PositionInput input, SeekTarget seekPosition) throws MediaParseException;

  List getTrackInfos();

  MediaExtractor getSelf();

  void release();
}
