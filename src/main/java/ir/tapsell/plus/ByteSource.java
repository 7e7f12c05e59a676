/*
 * Wraps a ByteBuffer and reads from its current position: single bytes that throw EOFException
 * once none remain, and ints assembled from four such bytes.
 */
package ir.tapsell.plus;

import java.io.EOFException;
import java.nio.ByteBuffer;

/** Bytes read from a buffer, at the buffer's position. */
public final class ByteSource {
  public final ByteBuffer data;

  public ByteSource(ByteBuffer data) {
    this.data = data;
  }

  public long position() {
    return data.position();
  }

  public byte readByte() throws EOFException {
    if (!data.hasRemaining()) {
      throw new EOFException();
    }
    return data.get();
  }

  /**
   * Bytes are read left to right and the first is lowest, so bytes 01 02 03 04 give 0x04030201.
   */
  public int readIntLe() throws EOFException {
    return (readByte() & 255) | (readByte() & 255) << 8 | (readByte() & 255) << 16 | (readByte() & 255) << 24;
  }
}
