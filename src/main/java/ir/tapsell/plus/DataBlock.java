package ir.tapsell.plus;

/** A block of a source's bytes: where it starts and ends, and the reader of its content. */
public abstract class DataBlock {
  public ByteSource source;
  public long startPosition;
  public long endPosition;
  public BlockReader reader;
}
