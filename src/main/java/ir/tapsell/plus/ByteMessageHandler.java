package ir.tapsell.plus;

import java.nio.ByteBuffer;

/** Handles the encoded messages that arrive on one channel name, and answers each through its reply. */
public interface ByteMessageHandler {
    void handleMessage(ByteBuffer message, ByteReply reply);
}
