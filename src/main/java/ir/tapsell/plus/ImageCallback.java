package ir.tapsell.plus;

/** An image decode in progress: the request that waits for the image's size, or null when none does. */
public final class ImageCallback {
    public ImageDecodeRequest decodeRequest;
}
