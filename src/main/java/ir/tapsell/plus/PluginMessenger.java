package ir.tapsell.plus;

/** Sends the plugin's errors to the Dart side on its channel (TaskRunnable 15), once the host has attached it. */
public final class PluginMessenger {
    public BasicMessageChannel channel;
}
