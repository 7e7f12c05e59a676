package ir.tapsell.plus;

/** A web view's JavaScript channel: its messages go to the Dart side through flutterApi (messenger, instance manager). */
public final class JavaScriptChannel {
    public final String channelName;
    public final SeekTableHolder flutterApi;

    public JavaScriptChannel(String channelName, SeekTableHolder flutterApi) {
        this.channelName = channelName;
        this.flutterApi = flutterApi;
    }
}
