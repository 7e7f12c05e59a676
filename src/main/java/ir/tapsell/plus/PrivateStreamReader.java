package ir.tapsell.plus;

/** Private stream 1 (stream id 0xBD), which carries AC-3 audio. */
public final class PrivateStreamReader extends StreamReader {
  public PrivateStreamReader(String language, int roleFlags, int selectionFlags) {
    super(1, "audio/ac3", language, roleFlags, selectionFlags);
  }
}
