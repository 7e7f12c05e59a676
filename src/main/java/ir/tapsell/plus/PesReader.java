package ir.tapsell.plus;

/** One stream's PES header state, with the reader that takes its payloads. */
public final class PesReader {
  public final StreamReader streamReader;
  public final TimestampCorrector corrector;
  public final BitReader headerBits = new BitReader(new byte[64]);
  public boolean ptsFlag;
  public boolean dtsFlag;
  public boolean seenFirstDts;

  public PesReader(StreamReader streamReader, TimestampCorrector corrector) {
    this.streamReader = streamReader;
    this.corrector = corrector;
  }
}
