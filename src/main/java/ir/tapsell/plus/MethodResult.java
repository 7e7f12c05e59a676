package ir.tapsell.plus;

/** The answer to one method call: a result, an error, or that the method is not implemented. */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
