package ir.tapsell.plus;

/** Input that a media extractor reads: a read position, and a peek position ahead of it. */
public interface PositionInput {
  long getLength();

  long getPosition();

  long getPeekPosition();

  void resetPeekPosition();

  /** Returns false only when allowEndOfInput is set and the input has already ended. */
  boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
