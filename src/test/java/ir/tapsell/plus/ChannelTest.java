/*
 * Checks both directions of a named message channel over a recording messenger. Outgoing calls are
 * sent as a method name with arguments, and each byte reply is decoded into a success, an error or
 * a not-implemented answer. Incoming encoded calls reach a registered handler, and its answers are
 * sent back encoded. Answers turns every callback into a list, so a whole sequence of answers can
 * be compared in one assertion.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ChannelTest {
    /** Records each answer as a list: [kind, values...]. */
    static final class Answers implements MethodResult {
        /**
         * Entries are appended in callback order, so the final assertion also checks the order in
         * which replies were decoded.
         */
        final List<List<Object>> seen = new ArrayList<>();

        public void success(Object result) {
            seen.add(Arrays.asList("success", result));
        }

        public void error(String code, String message, Object details) {
            seen.add(Arrays.asList("error", code, message, details));
        }

        public void notImplemented() {
            seen.add(Arrays.asList("notImplemented"));
        }
    }

    @Test
    public void sendEncodesTheCallAndDecodesEachReply() {
        TestMessenger messenger = new TestMessenger();
        BasicMessageChannel channel = new BasicMessageChannel(messenger, "plugin");
        Answers answers = new Answers();
        channel.send("onOpened", Map.of("zone_id", "z1"), answers);
        // The messenger records the channel name given with each send, so the first entry is the
        // name of the first message.
        assertEquals("plugin", messenger.names.get(0));
        assertEquals(Arrays.asList("onOpened", Map.of("zone_id", "z1")), messenger.last());
        // This is the reply callback the channel handed the messenger for the first send, which
        // the test then drives by hand.
        ByteReply reply = messenger.replies.get(0);
        // The same reply callback is invoked three times, and each envelope is decoded on its own:
        // a success envelope, then an error envelope, then a null reply, which arrives as
        // notImplemented.
        reply.reply(DefaultMethodCodec.INSTANCE.encodeSuccessEnvelope("ok"));
        reply.reply(DefaultMethodCodec.INSTANCE.encodeErrorEnvelope("01", "bad", 3));
        reply.reply(null);
        assertEquals(Arrays.asList(Arrays.asList("success", "ok"), Arrays.asList("error", "01", "bad", 3),
                Arrays.asList("notImplemented")), answers.seen);
        // When no result receiver is given, the messenger is handed a null reply callback, so
        // nothing is decoded for this send.
        channel.send("notifyError", "{}", null);
        assertNull(messenger.replies.get(1));
    }

    @Test
    public void handlerAnswersIncomingCallsEncoded() {
        TestMessenger messenger = new TestMessenger();
        BasicMessageChannel channel = new BasicMessageChannel(messenger, "plugin");
        // Each branch yields one of the three answer kinds, so the three calls below cover
        // success, error and not implemented.
        channel.setMessageHandler((call, result) -> {
            if (call.method.equals("ok")) {
                result.success(call.argument("zone_id"));
            } else if (call.method.equals("bad")) {
                result.error("10", "Valid 'zone_id' is required", null);
            } else {
                result.notImplemented();
            }
        });
        List<Object> answers = new ArrayList<>();
        for (String method : new String[] {"ok", "bad", "other"}) {
            ByteBuffer call = DefaultMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(Map.of("zone_id", "z1"), method));
            // The reply sink keeps a null reply as null; the handler's notImplemented answer shows
            // up this way rather than as an envelope.
            messenger.handlers.get("plugin").handleMessage(call, bytes -> answers.add(bytes == null ? null : DefaultMethodCodec.INSTANCE.decodeEnvelope(bytes)));
        }
        // A decoded success envelope is a one-element list holding the result, here the zone_id
        // argument "z1". An error envelope is code, message and details.
        assertEquals(Arrays.asList(Arrays.asList("z1"), Arrays.asList("10", "Valid 'zone_id' is required", null), null), answers);
        // Clearing the handler removes the channel's registration from the messenger entirely,
        // rather than leaving an empty handler in place.
        channel.setMessageHandler(null);
        assertNull(messenger.handlers.get("plugin"));
        // A call with null arguments gives null for any argument lookup instead of throwing.
        assertNull(new MethodCall(null, "ok").argument("zone_id"));
    }
}
