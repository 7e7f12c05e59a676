package ir.tapsell.plus;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    /** Decodes into software memory, so that the engine can read the pixels. */
    public static void configureDecoder(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
