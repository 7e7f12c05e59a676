package ir.tapsell.plus;

/**
 * A reply to a message sent to the Dart side that carries no value. With a target (kinds 4 to 10)
 * it answers that MessageReply with null; without one (the sender's own reply) it does nothing.
 */
public final class ResultWrapper implements MessageReply {
    public final Object target;
    public final int kind;

    public ResultWrapper(int kind) {
        this(null, kind);
    }

    public ResultWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (target != null) {
            ((MessageReply) target).reply(null);
        }
    }
}
