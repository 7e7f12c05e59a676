/*
 * Checks two media helpers: setting a frame rate on a released surface is logged under
 * VideoFrameReleaseHelper with the IllegalStateException rather than thrown, and BufferDecoder's
 * write skips a block of its source while recording where the block began and ended.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class MediaHelpersTest {

  @Test
  public void frameRateOnAReleasedSurfaceIsLoggedNotThrown() {
    Surface surface = new Surface(new SurfaceTexture(0));
    surface.release();
    SurfaceFrameRateHelper.setSurfaceFrameRate(surface, 30f);
    // The first log item under this tag carries both the message and the thrown exception.
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("VideoFrameReleaseHelper").get(0);
    assertEquals("Failed to call Surface.setFrameRate", item.msg);
    assertEquals(IllegalStateException.class, item.throwable.getClass());
  }

  @Test
  public void bufferDecoderSkipsTheBlockAndRecordsItsEnd() {
    ByteBuffer data = ByteBuffer.allocate(100);
    data.position(10);
    ByteSource source = new ByteSource(data);
    BufferDecoder block = new BufferDecoder();
    // Starting at position 10 with a length of 30, the block spans 10 to 40; write records both
    // ends and leaves the source position at 40.
    block.write(source, ByteBuffer.allocate(8), 30L, null);
    assertEquals(10L, block.startPosition);
    assertEquals(40L, block.endPosition);
    assertEquals(40, data.position());
  }
}
