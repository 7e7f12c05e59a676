package ir.tapsell.plus;

/** One of a StatePair's positions. */
public final class SeekPosition {
}
