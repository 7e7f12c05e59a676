package ir.tapsell.plus.flutter;

import android.app.Activity;

import ir.tapsell.plus.BasicMessageChannel;
import ir.tapsell.plus.BinaryMessenger;
import ir.tapsell.plus.PluginMessenger;

/** The plugin's start: the host attaches it to its messenger and activity, and the Dart side's calls reach the handler. */
public final class TapsellPlusPlugin {
    public static final String CHANNEL_NAME = "tapsell_plus";
    public static final PluginMessenger pluginMessenger = new PluginMessenger();

    public static BasicMessageChannel attach(BinaryMessenger messenger, Activity activity) {
        BasicMessageChannel channel = new BasicMessageChannel(messenger, CHANNEL_NAME);
        channel.setMessageHandler(new TapsellMethodCallHandler(activity, channel));
        pluginMessenger.channel = channel;
        return channel;
    }
}
