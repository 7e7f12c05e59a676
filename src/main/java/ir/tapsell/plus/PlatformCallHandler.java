package ir.tapsell.plus;

/**
 * The platform channel's handler (kind 5). No platform plugin is attached on this side, so every
 * call is answered as not implemented.
 */
public final class PlatformCallHandler implements MethodCallHandler {
    public final ObjectHolder holder;
    public final int kind;

    public PlatformCallHandler(ObjectHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.notImplemented();
    }
}
