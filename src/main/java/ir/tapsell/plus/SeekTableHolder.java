package ir.tapsell.plus;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A holder whose role its kind picks; first and second hold that role's state. Kind 8 is the
 * message handler that BasicMessageChannel.setMessageHandler installs: first the channel, second
 * its MethodCallHandler, which gets each incoming message decoded as a MethodCall. Kind 3 is a
 * seek table, timesUs its sorted times (long[]). ComponentAssembly reads the ad's web view and its
 * session from webView and session.
 */
public final class SeekTableHolder implements ByteMessageHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object timesUs, webView, session;

    public SeekTableHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SeekTableHolder(int kind, Object timesUs) {
        this(kind, null, null);
        this.timesUs = timesUs;
    }

    @Override
    public void handleMessage(ByteBuffer message, ByteReply reply) {
        BasicMessageChannel channel = (BasicMessageChannel) first;
        ((MethodCallHandler) second).onMethodCall(channel.codec.decodeMethodCall(message), new ReplyDispatcher(0, channel, reply));
    }

    /** The set of what the renderer source is made of. */
    public Set toSet(SetSource source) {
        return new LinkedHashSet<>(Arrays.asList(source.parts));
    }
}
