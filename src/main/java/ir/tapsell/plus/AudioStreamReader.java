package ir.tapsell.plus;

/** MPEG audio (stream ids 0xC0-0xDF). */
public final class AudioStreamReader extends StreamReader {
  public AudioStreamReader(String language, int roleFlags) {
    super(1, "audio/mpeg", language, roleFlags, 0);
  }
}
