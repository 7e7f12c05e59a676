package ir.tapsell.plus;

/** A failure in reading media input. */
public final class FormatParseException extends Exception {
}
