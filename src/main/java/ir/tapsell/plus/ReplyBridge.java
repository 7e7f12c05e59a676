package ir.tapsell.plus;

import java.util.Map;

/**
 * The framework's answer to a key event. Kind 24 reads "handled" from the reply (absent means
 * false) and hands it to its target, a kind 23 bridge, which tells the KeyEventCallback.
 */
public final class ReplyBridge implements MessageReply {
    public final Object target;
    public final int kind;

    public ReplyBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void reply(Object message) {
        if (this.kind == 23) {
            ((KeyEventCallback) this.target).onKeyEventHandled((Boolean) message);
            return;
        }
        boolean handled = message instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) message).get("handled"));
        ((ReplyBridge) this.target).reply(handled);
    }
}
