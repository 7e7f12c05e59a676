/*
 * Configures an ImageDecoder once an image header has been decoded. It sets the target color space
 * to sRGB and applies ImageDecoderUtils.configureDecoder. When the callback holds a decode
 * request, it passes the image's width and height with that request's native handle to FlutterJNI.
 */
package ir.tapsell.plus;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageCallback imageCallback;

    public ImageHeaderListener(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        ImageDecoderUtils.configureDecoder(decoder);
        ImageDecodeRequest request = this.imageCallback.decodeRequest;
        // With no pending request, the size is not passed on.
        if (request != null) {
            Size size = info.getSize();
            FlutterJNI.b(request.nativeHandle, size.getWidth(), size.getHeight());
        }
    }
}
