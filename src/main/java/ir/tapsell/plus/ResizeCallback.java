package ir.tapsell.plus;

/**
 * Told the size a platform view's buffer took after a resize (handed in by the Flutter host).
 */
public interface ResizeCallback {
    void onResized(int width, int height);
}
