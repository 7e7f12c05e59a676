package ir.tapsell.plus;

import java.nio.ByteBuffer;

/** Takes the encoded reply to a message; null means that no handler answered. */
public interface ByteReply {
    void reply(ByteBuffer reply);
}
