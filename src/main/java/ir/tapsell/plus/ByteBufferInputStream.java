/*
 * Presents a series of ByteBuffers as one InputStream. Heap buffers are read through their backing
 * array, and direct buffers are read through DirectMemory at the base from addressOf plus the
 * position. The read position is kept in bufferPosition rather than in each buffer, and advance
 * moves to the next buffer exactly when that position reaches the buffer's limit. End of stream is
 * reached once bufferIndex has been stepped past the last buffer, which is why the constructor
 * counts the buffers up front.
 */
package ir.tapsell.plus;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/** Reads sequentially across a series of byte buffers. */
public final class ByteBufferInputStream extends InputStream {
  public Iterator buffers;
  public int totalBuffers;
  public int bufferIndex;
  public ByteBuffer currentBuffer;
  public boolean hasArray;
  public byte[] array;
  public int arrayOffset;
  public long address;
  public int bufferPosition;

  public ByteBufferInputStream(Iterable buffers) {
    this.buffers = buffers.iterator();
    for (Object buffer : buffers) {
      totalBuffers++;
    }
    // Starting at -1 makes the first nextBuffer set the index to 0. With 2 buffers, exhausting the
    // second steps it to 2, which equals totalBuffers, so reads return -1.
    bufferIndex = -1;
    nextBuffer();
  }

  public final void advance(int numberOfBytesRead) {
    bufferPosition += numberOfBytesRead;
    if (bufferPosition == currentBuffer.limit()) {
      nextBuffer();
    }
  }

  public final boolean nextBuffer() {
    bufferIndex++;
    if (!buffers.hasNext()) {
      return false;
    } else {
      currentBuffer = (ByteBuffer) buffers.next();
      bufferPosition = currentBuffer.position();
      if (currentBuffer.hasArray()) {
        hasArray = true;
        array = currentBuffer.array();
        arrayOffset = currentBuffer.arrayOffset();
      } else {
        hasArray = false;
        address = DirectMemory.addressOf(currentBuffer);
        array = null;
      }
      return true;
    }
  }

  @Override
  public final int read() {
    if (bufferIndex == totalBuffers) {
      return -1;
    }
    int i;
    if (hasArray) {
      i = array[bufferPosition + arrayOffset] & 255;
      advance(1);
    } else {
      i = DirectMemory.memory.readByte(bufferPosition + address) & 255;
      advance(1);
    }
    return i;
  }

  @Override
  public final int read(byte[] output, int position, int remainingBytes) {
    if (bufferIndex == totalBuffers) {
      return -1;
    }

    // Reads never cross a buffer boundary: with limit 100, position 90 and 32 bytes requested, 10
    // bytes are returned.
    int momentaryCount = currentBuffer.limit() - bufferPosition;
    int numberOfBytesRead = momentaryCount;
    if (remainingBytes <= momentaryCount) {
      numberOfBytesRead = remainingBytes;
    }
    if (hasArray) {
      System.arraycopy(array, bufferPosition + arrayOffset, output, position, numberOfBytesRead);
      advance(numberOfBytesRead);
    } else {
      int originalPos = currentBuffer.position();
      currentBuffer.position(bufferPosition);
      currentBuffer.get(output, position, numberOfBytesRead);
      // Restoring the position leaves the buffer's own position unchanged for its other users.
      currentBuffer.position(originalPos);
      advance(numberOfBytesRead);
    }

    return numberOfBytesRead;

  }
}
