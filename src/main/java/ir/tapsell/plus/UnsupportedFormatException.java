package ir.tapsell.plus;

/** A failure in reading media input. */
public final class UnsupportedFormatException extends Exception {
}
