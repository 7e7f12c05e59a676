package ir.tapsell.plus;

/** Builds a message from a fresh instance of its type. */
public final class MessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.handleMethod(MethodKind.NEW_MUTABLE_INSTANCE, null);
    }
}
