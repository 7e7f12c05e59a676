package ir.tapsell.plus.flutter;

import android.app.Activity;

import ir.tapsell.plus.BasicMessageChannel;
import ir.tapsell.plus.BinaryMessenger;

/** The plugin's start: the host attaches it to its messenger and activity, and the Dart side's calls reach the handler. */
public final class TapsellPlusPlugin {
    public static final String CHANNEL_NAME = "tapsell_plus";

    public static BasicMessageChannel attach(BinaryMessenger messenger, Activity activity) {
        BasicMessageChannel channel = new BasicMessageChannel(messenger, CHANNEL_NAME);
        channel.setMessageHandler(new TapsellMethodCallHandler(activity, channel));
        return channel;
    }
}
