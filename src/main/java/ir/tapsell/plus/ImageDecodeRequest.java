package ir.tapsell.plus;

/** A request of the engine to decode an image, known by its native handle. */
public final class ImageDecodeRequest {
    public final long nativeHandle;

    public ImageDecodeRequest(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }
}
