package ir.tapsell.plus;

/**
 * An ad session over the web view that shows the ad: started once it is attached to its host,
 * closed when another takes its place.
 */
public final class AdSession implements SessionHandle {
    public AdWebView webView;
    public boolean started;
    public boolean closed;

    public void start() {
        started = true;
    }

    public void close() {
        closed = true;
    }
}
