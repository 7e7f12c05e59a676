/*
 * Sends method calls over one named channel of a BinaryMessenger and registers the handler for
 * calls that arrive on it. send wraps the method name and argument in a MethodCall, encodes it
 * with the channel's codec and hands the bytes to the messenger. setMessageHandler wraps the
 * handler in a bridge and registers it under the same name. The two-argument constructor uses
 * DefaultMethodCodec.INSTANCE as the codec.
 */
package ir.tapsell.plus;

import java.nio.ByteBuffer;

public final class BasicMessageChannel {

    public final String name;

    public final BinaryMessenger messenger;

    public final MethodCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, DefaultMethodCodec.INSTANCE);
    }

    public final void send(String method, Object arg, MethodResult result) {

        MethodCall methodCall = new MethodCall(arg, method);
        ByteBuffer buffer = this.codec.encodeMethodCall(methodCall);
        ReplyDispatcher reply = null;
        // Without a result, null is passed as the reply, so the caller gets no reply callback.
        if(result != null)
            reply = new ReplyDispatcher(1, this, result);
        this.messenger.send(this.name,buffer,reply);
    }

    public final void setMessageHandler(MethodCallHandler messageHandler) {
        SeekTableHolder setMessageHandlerBridge = null;
        // A null handler is registered as null rather than wrapped.
        if(messageHandler!=null){
            setMessageHandlerBridge = new SeekTableHolder(8,this,messageHandler);
        }
        this.messenger.setMessageHandler(this.name,setMessageHandlerBridge);
    }

    public BasicMessageChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
