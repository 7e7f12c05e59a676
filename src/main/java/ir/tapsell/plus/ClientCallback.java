package ir.tapsell.plus;

/** AdWebViewClient's reply to its events: they ask for no answer, so it does nothing. */
public final class ClientCallback implements MessageReply {
    public final int kind;

    public ClientCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
    }
}
