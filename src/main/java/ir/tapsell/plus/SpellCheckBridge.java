package ir.tapsell.plus;

/**
 * The "flutter/spellcheck" channel: its method calls reach the handler that is set.
 */
public final class SpellCheckBridge {
    public SpellCheckRequestHandler handler;

    public SpellCheckBridge(BinaryMessenger messenger) {
        new BasicMessageChannel(messenger, "flutter/spellcheck").setMessageHandler(new CallbackAdapter(this, 0));
    }
}
