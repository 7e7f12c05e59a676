package ir.tapsell.plus;

import java.nio.ByteBuffer;

/**
 * The host's messenger (the Flutter engine hands it in): it carries encoded messages to the Dart
 * side under a channel name, and hands the messages arriving under a name to that name's handler.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, ByteReply callback);

    void setMessageHandler(String channel, ByteMessageHandler handler);
}
