/*
 * Receives one buffer of sample data together with its timestamp, target and reader info.
 */
package ir.tapsell.plus;

import java.nio.ByteBuffer;

public interface SampleDataSink {
  void write(ByteSource target, ByteBuffer buffer, long timestamp, BlockReader info);
}
