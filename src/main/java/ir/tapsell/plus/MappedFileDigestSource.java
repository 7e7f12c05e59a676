/*
 * Treats a window of a file channel, starting at a fixed offset and of a fixed size, as a digest
 * source, feeding byte ranges of it into message digests through read-only memory mapping.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileDigestSource implements DigestSource {
   public final FileChannel channel;
   public final long offset;
   public final long size;

   public MappedFileDigestSource(FileChannel channel, long offset, long size) {
      this.channel = channel;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final void feedDigests(MessageDigest[] digests, long offset, int length) throws IOException {
      // Call offsets are relative to the window: with a window at 100, offset 20 and length 50 map
      // file bytes 120 to 169.
      long fileOffset = this.offset + offset;
      MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, fileOffset, length);
      buffer.load();
      for(int i = 0; i < digests.length; ++i) {
         MessageDigest digest = digests[i];
         // Each digest reads the whole mapped region from the start.
         ((Buffer) buffer).position(0);
         digest.update(buffer);
      }
   }

   @Override
   public final long size() {
      return this.size;
   }
}
