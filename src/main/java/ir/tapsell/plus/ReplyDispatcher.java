package ir.tapsell.plus;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * A reply, its direction picked by kind. Kind 0 answers an incoming call: the handler's result goes
 * encoded by the channel's codec to the host's ByteReply (target); notImplemented sends null. Kind 1
 * hands the reply to a call that the channel sent to its MethodResult (target); a null reply means
 * not implemented. Kind 2 hands the reply to a message that a BasicMessageSender (channel) sent,
 * decoded, to its MessageReply (target).
 */
public final class ReplyDispatcher implements ByteReply, MethodResult {
    public final int kind;
    public final Object channel;
    public final Object target;

    public ReplyDispatcher(int kind, Object channel, Object target) {
        this.kind = kind;
        this.channel = channel;
        this.target = target;
    }

    @Override
    public void reply(ByteBuffer reply) {
        if (kind == 2) {
            ((MessageReply) target).reply(((BasicMessageSender) channel).codec.decodeMessage(reply));
            return;
        }
        MethodResult result = (MethodResult) target;
        if (reply == null) {
            result.notImplemented();
            return;
        }
        List<?> envelope = ((BasicMessageChannel) channel).codec.decodeEnvelope(reply);
        if (envelope.size() == 1) {
            result.success(envelope.get(0));
        } else {
            result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }

    @Override
    public void success(Object result) {
        ((ByteReply) target).reply(((BasicMessageChannel) channel).codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        ((ByteReply) target).reply(((BasicMessageChannel) channel).codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        ((ByteReply) target).reply(null);
    }
}
