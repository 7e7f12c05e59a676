package ir.tapsell.plus;

/** Named by the interfaces that take it; nothing reads it yet. */
public final class TrackGroupArray {
}
