package ir.tapsell.plus;

public final class ErrorFactory {
    /** The cause is not kept: an ErrorInfo carries only its code and message. */
    public static ErrorInfo create(int code, String message, ErrorInfo cause) {
        return new ErrorInfo(code, message);
    }
}
