package ir.tapsell.plus;

import java.nio.ByteBuffer;

/** Turns a message into bytes and back. */
public interface MessageCodec {
    MessageCodec INSTANCE = new CreateMessageCodec();

    ByteBuffer encodeMessage(Object message);

    /** Null bytes (no reply) give null. */
    Object decodeMessage(ByteBuffer message);
}
