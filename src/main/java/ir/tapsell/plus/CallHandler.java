package ir.tapsell.plus;

/**
 * The text input channel's handler (kind 8). No text input client is attached on this side, so
 * every call is answered as not implemented.
 */
public final class CallHandler implements MethodCallHandler {
    public final ObjectHolder holder;
    public final int kind;

    public CallHandler(ObjectHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.notImplemented();
    }
}
