/*
 * Exercises three Flutter embedding helpers under Robolectric. ImageHeaderListener reports a
 * decoded image's size to FlutterJNI under the id of the callback's pending request.
 * TextureSurface hands out one Surface until a trim level of 80 forces a new one, and release ends
 * it. SurfaceEventRunnable turns an integer type into a surface event name passed to a listener.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import io.flutter.embedding.engine.FlutterJNI;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterPartsTest {
    @Test
    public void imageHeaderReportsTheSizeOfThePendingRequest() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 12 by 7 PNG so the decoder reaches the header callback with those
        // dimensions.
        Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageCallback callback = new ImageCallback();
        // Starts at -1 so the assertion can tell the callback ran and read a real allocator.
        int[] allocator = {-1};
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), (decoder, info, source) -> {
            new ImageHeaderListener(callback).onHeaderDecoded(decoder, info, source);
            allocator[0] = decoder.getAllocator();
        });
        // With no pending decode request the listener records no header, yet it still switches the
        // decoder to the software allocator.
        assertTrue(FlutterJNI.headers.isEmpty());
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);
        // Request id 41 becomes the key under which the 12 by 7 size is stored.
        callback.decodeRequest = new ImageDecodeRequest(41);
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new ImageHeaderListener(callback));
        assertEquals(new Size(12, 7), FlutterJNI.headers.get(41L));
    }

    @Test
    public void textureSurfaceIsRecreatedAfterTrimLevel80AndReleased() {
        TextureSurface target = new TextureSurface(new TextureEntry(5, new SurfaceTextureWrapper(new SurfaceTexture(0))));
        target.setDefaultBufferSize(64, 32);
        assertEquals(Arrays.asList(5L, 64, 32), Arrays.asList(target.getId(), target.getWidth(), target.getHeight()));
        Surface first = target.getSurface();
        // Repeated calls return the cached surface rather than building a new one each time.
        assertSame(first, target.getSurface());
        TrimMemoryListener listener = new TrimMemoryListener(target);
        // Level 40 keeps the same surface; level 80 replaces it and leaves the old one invalid.
        listener.onTrimMemory(40);
        assertSame(first, target.getSurface());
        listener.onTrimMemory(80);
        Surface second = target.getSurface();
        assertNotSame(first, second);
        assertFalse(first.isValid());
        target.release();
        // release clears surfaceTexture and invalidates the current surface; afterwards getSurface
        // answers null instead of building a fresh one.
        assertNull(target.surfaceTexture);
        assertFalse(second.isValid());
        assertNull(target.getSurface());
    }

    @Test
    public void surfaceEventsAreDispatchedByType() {
        List<String> events = new ArrayList<>();
        for (int type : new int[] {0, 1, 2, -1}) {
            // Each type is run with a listener that records the event name plus the argument
            // count; types 0, 1 and 2 map to three distinct events, and -1 is expected to give
            // surfaceDestroyed just like 2.
            new SurfaceEventRunnable((event, args) -> events.add(event + args.length), type).run();
        }
        assertEquals(Arrays.asList("firstFrameRendered0", "surfaceCreated0", "surfaceDestroyed0", "surfaceDestroyed0"), events);
    }
}
