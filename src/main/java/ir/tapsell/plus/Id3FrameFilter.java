package ir.tapsell.plus;

/**
 * Picks the ID3 frames to decode by version and the bytes of their id (0 for a 3-byte id's fourth).
 */
public interface Id3FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
