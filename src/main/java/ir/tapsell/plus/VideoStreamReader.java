package ir.tapsell.plus;

/** MPEG video (stream ids 0xE0-0xEF). */
public final class VideoStreamReader extends StreamReader {
  public VideoStreamReader(String language) {
    super(2, "video/mpeg2", language, 0, 0);
  }
}
