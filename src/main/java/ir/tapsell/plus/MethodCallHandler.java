package ir.tapsell.plus;

/** Handles the method calls that arrive on a BasicMessageChannel. */
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
