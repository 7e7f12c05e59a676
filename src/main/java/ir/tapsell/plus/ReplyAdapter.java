package ir.tapsell.plus;

/**
 * A message handler's reply (kind 2): encoded by the codec of the holder's channel (the
 * holder's secondary) and handed to the host's ByteReply.
 */
public final class ReplyAdapter implements MessageReply {
    public final int kind;
    public final ObjectHolder holder;
    public final ByteReply reply;

    public ReplyAdapter(int kind, ObjectHolder holder, ByteReply reply) {
        this.kind = kind;
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void reply(Object message) {
        this.reply.reply(((BasicMessageSender) this.holder.secondary).codec.encodeMessage(message));
    }
}
