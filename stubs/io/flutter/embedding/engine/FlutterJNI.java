// Stand-in for the Flutter engine's JNI bridge: b is its image header callback, which hands the
// decoded size to the engine's pending image; here it keeps the size by the image's handle.
// IsSurfaceControlEnabled: this stand-in never renders platform views with SurfaceControl.
package io.flutter.embedding.engine;

import android.util.Size;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterJNI {
    public static final Map<Long, Size> headers = new ConcurrentHashMap<>();

    public static void b(long nativeHandle, int width, int height) {
        headers.put(nativeHandle, new Size(width, height));
    }

    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
