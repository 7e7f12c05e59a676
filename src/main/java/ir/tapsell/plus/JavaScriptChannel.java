package ir.tapsell.plus;

import android.webkit.JavascriptInterface;

/** A web view's JavaScript channel: its messages go to the Dart side through flutterApi (messenger, instance manager). */
public final class JavaScriptChannel {
    public final String channelName;
    public final SeekTableHolder flutterApi;

    public JavaScriptChannel(String channelName, SeekTableHolder flutterApi) {
        this.channelName = channelName;
        this.flutterApi = flutterApi;
    }

    /** Called by the page's script; the message goes to the Dart side on the main thread. */
    @JavascriptInterface
    public void postMessage(String message) {
        MainThreadExecutor.post(new TaskRunnable(9, this, message));
    }
}
