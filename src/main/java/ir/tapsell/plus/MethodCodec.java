package ir.tapsell.plus;

import java.nio.ByteBuffer;
import java.util.List;

/** Turns method calls and their answers (envelopes) into bytes and back. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** A success envelope gives [result], an error envelope [code, message, details]. */
    List<?> decodeEnvelope(ByteBuffer envelope);
}
