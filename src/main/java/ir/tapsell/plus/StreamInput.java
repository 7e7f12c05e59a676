/*
 * Keeps two cursors over one byte array: position for reads and skips that consume bytes, and
 * peekPosition for look-ahead that does not. Peeks move only peekPosition until resetPeekPosition
 * pulls it back to position. readFully and skipFully move position and reset peekPosition to it,
 * so any look-ahead made before them is discarded.
 */
package ir.tapsell.plus;

import java.io.EOFException;
import java.io.UncheckedIOException;

/**
 * A {@link PositionInput} over bytes held in memory, read from a given position on. Reading or
 * peeking past the end throws an UncheckedIOException wrapping an EOFException.
 */
public final class StreamInput implements PositionInput {
  public final byte[] data;
  public long position;
  public long peekPosition;

  public StreamInput(byte[] data, long position) {
    this.data = data;
    this.position = position;
    this.peekPosition = position;
  }

  @Override
  public long getLength() {
    return data.length;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public long getPeekPosition() {
    return peekPosition;
  }

  @Override
  public void resetPeekPosition() {
    peekPosition = position;
  }

  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    if (!advancePeek(length, allowEndOfInput)) {
      return false;
    }
    // advancePeek has already moved peekPosition past the bytes, so the copy starts length bytes
    // back; for example, a peek of 4 bytes from 10 leaves peekPosition at 14 and copies bytes 10
    // to 13.
    System.arraycopy(data, (int) (peekPosition - length), target, offset, length);
    return true;
  }

  public boolean advancePeek(int length, boolean allowEndOfInput) {
    // End of input gives false only when no byte at all remains, and a short but nonempty
    // remainder still throws through checkAvailable.
    if (allowEndOfInput && peekPosition == data.length) {
      return false;
    }
    checkAvailable(peekPosition, length);
    peekPosition += length;
    return true;
  }

  public void skipFully(int length) {
    checkAvailable(position, length);
    position += length;
    peekPosition = position;
  }

  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
    if (allowEndOfInput && position == data.length) {
      return false;
    }
    checkAvailable(position, length);
    System.arraycopy(data, (int) position, target, offset, length);
    skipFully(length);
    return true;
  }

  private void checkAvailable(long from, int length) {
    if (from + length > data.length) {
      throw new UncheckedIOException(new EOFException());
    }
  }
}
