package ir.tapsell.plus;

/** Hands the Dart side's reply on to the MessageReply (target) that waits for its value. */
public final class ReplyCallbackWrapper implements MessageReply {
    public final Object target;
    public final int kind;

    public ReplyCallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        ((MessageReply) target).reply(reply);
    }
}
