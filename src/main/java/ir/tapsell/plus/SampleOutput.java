package ir.tapsell.plus;

/** One track's output: its format, then sample bytes each followed by the sample's metadata. */
public interface SampleOutput {
  void format(TrackFormat format);

  void sampleData(ByteArrayReader data, int length);

  void sampleMetadata(long timeUs, int flags, int size, int offset);
}
