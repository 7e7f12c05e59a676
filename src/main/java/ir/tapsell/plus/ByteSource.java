package ir.tapsell.plus;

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
}
