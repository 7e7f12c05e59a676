/*
 * Records a block's place in a byte source without reading it: write keeps the source and
 * callback, notes the start, moves the backing buffer offset bytes ahead, and notes the new
 * position as the end.
 */
package ir.tapsell.plus;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferDecoder extends DataBlock implements SampleDataSink {
  @Override
  public void write(ByteSource buffer, ByteBuffer byteBuffer, long offset, BlockReader callback) {
    buffer.position();
    byteBuffer.remaining();
    byteBuffer.remaining();
    this.source = buffer;
    this.startPosition = buffer.position();
    // Skip the block's content and remember where it ends
    long end = buffer.position() + offset;
    ((Buffer) buffer.data).position((int) end);
    this.endPosition = buffer.position();
    this.reader = callback;
  }
}
