package ir.tapsell.plus;

/**
 * Reads one elementary stream of a program stream into one track: each PES packet's payload is
 * handed on as one sample, a key frame at the packet's timestamp.
 */
public abstract class StreamReader {
  public final int trackType;
  public final String mimeType;
  public final String language;
  public final int roleFlags;
  public final int selectionFlags;
  public SampleOutput output;
  public long timeUs;
  public int sampleSize;

  protected StreamReader(int trackType, String mimeType, String language, int roleFlags,
      int selectionFlags) {
    this.trackType = trackType;
    this.mimeType = mimeType;
    this.language = language;
    this.roleFlags = roleFlags;
    this.selectionFlags = selectionFlags;
  }

  public void createTracks(TrackSink sink, TrackIdSource idSource) {
    idSource.generateNewId();
    output = sink.track(idSource.trackId, trackType);
    TrackFormatBuilder builder = new TrackFormatBuilder().setSampleMimeType(mimeType);
    builder.id = idSource.formatId;
    builder.language = language;
    builder.roleFlags = roleFlags;
    builder.selectionFlags = selectionFlags;
    output.format(new TrackFormat(builder));
  }

  /** Nothing is carried from one packet to the next, so there is nothing to forget. */
  public void seek() {
  }

  public void packetStarted(int flags, long timeUs) {
    this.timeUs = timeUs;
    sampleSize = 0;
  }

  public void consume(ByteArrayReader data) {
    int length = data.bytesLeft();
    output.sampleData(data, length);
    sampleSize += length;
  }

  public void packetFinished(boolean isEndOfInput) {
    output.sampleMetadata(timeUs, 1, sampleSize, 0);
  }
}
