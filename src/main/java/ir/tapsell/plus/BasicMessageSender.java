package ir.tapsell.plus;

/** Sends messages through the host's messenger on one channel name, encoded by its codec. */
public final class BasicMessageSender {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    /** The task queue is the host's queue for incoming messages; a sender handles none. */
    public BasicMessageSender(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** A null callback sets up no reply. */
    public void send(Object message, MessageReply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : new ReplyDispatcher(2, this, callback));
    }
}
