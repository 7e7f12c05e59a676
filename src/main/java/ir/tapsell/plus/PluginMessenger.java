package ir.tapsell.plus;

/** Sends the plugin's errors to the Dart side on its channel, when there is one. */
public final class PluginMessenger {
    public BasicMessageChannel channel;
}
