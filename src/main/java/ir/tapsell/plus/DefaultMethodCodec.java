package ir.tapsell.plus;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The method codec: a call is the list [method, arguments], a success envelope [result] and an
 * error envelope [code, message, details], each written by the message codec.
 */
public final class DefaultMethodCodec implements MethodCodec {
    public static final DefaultMethodCodec INSTANCE = new DefaultMethodCodec();

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        return MessageCodec.INSTANCE.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) MessageCodec.INSTANCE.decodeMessage(message);
        return new MethodCall(call.get(1), (String) call.get(0));
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return MessageCodec.INSTANCE.encodeMessage(Collections.singletonList(result));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return MessageCodec.INSTANCE.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    @Override
    public List<?> decodeEnvelope(ByteBuffer envelope) {
        return (List<?>) MessageCodec.INSTANCE.decodeMessage(envelope);
    }
}
