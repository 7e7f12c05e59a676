package ir.tapsell.plus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's messenger as a test hands it in: it keeps what is sent and the handlers set. */
final class TestMessenger implements BinaryMessenger {
    final List<String> names = new ArrayList<>();
    final List<Object> messages = new ArrayList<>();
    final List<ByteReply> replies = new ArrayList<>();
    final Map<String, ByteMessageHandler> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, ByteReply callback) {
        names.add(channel);
        messages.add(MessageCodec.INSTANCE.decodeMessage(message));
        replies.add(callback);
    }

    @Override
    public void setMessageHandler(String channel, ByteMessageHandler handler) {
        handlers.put(channel, handler);
    }

    Object last() {
        return messages.get(messages.size() - 1);
    }
}
