/*
 * Checks generated lite messages against each MethodKind the shared helper asks for,
 * IntValidator's accepted values per code, and KeyAction's mapping from a long. The helper runs
 * one message through every kind it covers, and the code tests walk sample values on both sides of
 * each accepted set.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessagePartsTest {
    /**
     * The default instance is cached in LiteMessage.defaultInstances and returned again on a
     * second call; a new mutable instance is a distinct object of the same class; the builder and
     * message info refer to the default instance; the parser is reused; the memoized initialized
     * flag reads as byte 1 and setting it answers null.
     */
    static void answersEachMessageMethod(LiteMessage message) {
        Class<?> type = message.getClass();
        LiteMessage defaultInstance = (LiteMessage) message.handleMethod(MethodKind.GET_DEFAULT_INSTANCE, null);
        assertSame(type, defaultInstance.getClass());
        assertSame(defaultInstance, LiteMessage.defaultInstances.get(type));
        assertSame(defaultInstance, message.handleMethod(MethodKind.GET_DEFAULT_INSTANCE, null));

        Object fresh = message.handleMethod(MethodKind.NEW_MUTABLE_INSTANCE, null);
        assertSame(type, fresh.getClass());
        assertNotSame(defaultInstance, fresh);

        MessageBuilder builder = (MessageBuilder) message.handleMethod(MethodKind.NEW_BUILDER, null);
        assertSame(defaultInstance, builder.defaultInstance);
        assertSame(type, builder.instance.getClass());

        MessageInfo info = (MessageInfo) message.handleMethod(MethodKind.BUILD_MESSAGE_INFO, null);
        assertSame(defaultInstance, info.defaultInstance);

        Object parser = message.handleMethod(MethodKind.GET_PARSER, null);
        assertTrue(parser instanceof MessageParser);
        assertSame(parser, message.handleMethod(MethodKind.GET_PARSER, null));

        assertEquals((byte) 1, message.handleMethod(MethodKind.GET_MEMOIZED_IS_INITIALIZED, null));
        assertNull(message.handleMethod(MethodKind.SET_MEMOIZED_IS_INITIALIZED, null));
    }

    @Test
    public void protoMessageAnswersEachMessageMethod() {
        answersEachMessageMethod(new ProtoMessage());
    }

    @Test
    public void dynamicLiteMessageAnswersEachMessageMethod() {
        answersEachMessageMethod(new DynamicLiteMessage());
        MessageInfo info = (MessageInfo) new DynamicLiteMessage().handleMethod(MethodKind.BUILD_MESSAGE_INFO, null);
        // Slot 3 of the info objects holds this message's verifier, which takes 1000 and refuses
        // 999.
        IntChecker verifier = (IntChecker) info.objects[3];
        assertTrue(verifier.isValidCode(1000));
        assertFalse(verifier.isValidCode(999));
    }

    /**
     * The assertion message names the code and the value, so a failure shows which pair broke.
     */
    static void accepts(int code, int... values) {
        for (int value : values) {
            assertTrue(code + " takes " + value, new IntValidator(code).isValidCode(value));
        }
    }

    static void refuses(int code, int... values) {
        for (int value : values) {
            assertFalse(code + " refuses " + value, new IntValidator(code).isValidCode(value));
        }
    }

    @Test
    public void intValidatorAcceptsEachCodesSet() {
        // Each accept and refuse pair brackets a code's set: for example code 6 takes 0, 2 and
        // 1000 but not 3, 999 or 1001, and code 19 takes 1000 and 1010 but not 1011, and takes
        // 1999 but not 1998.
        accepts(0, 0, 2);
        refuses(0, -1, 3);
        accepts(2, 0, 9);
        refuses(2, 10);
        accepts(4, 0, 2);
        refuses(4, -1, 3);
        accepts(6, 0, 2, 1000);
        refuses(6, 3, 999, 1001);
        accepts(8, 0, 2);
        refuses(8, -1, 3);
        accepts(16, 1);
        refuses(16, 3);
        accepts(17, 1, 2);
        refuses(17, 0);
        accepts(19, 2, 1000, 1010, 1999);
        refuses(19, 3, 999, 1011, 1998);
        accepts(28, 15);
        refuses(28, 16);
        accepts(29, 0, 3);
        refuses(29, 4);
        accepts(99, 3);
        refuses(99, 4);
    }

    @Test
    public void keyActionFromLong() {
        // 1 maps to kUp, 2 to kRepeat and 1 << 32 to kDown; 3 is expected to fail with
        // AssertionError.
        assertSame(KeyAction.kUp, KeyAction.fromLong(1));
        assertSame(KeyAction.kRepeat, KeyAction.fromLong(2));
        assertSame(KeyAction.kDown, KeyAction.fromLong(1L << 32));
        assertThrows(AssertionError.class, () -> KeyAction.fromLong(3));
    }
}
