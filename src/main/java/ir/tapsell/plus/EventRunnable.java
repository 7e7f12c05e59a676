package ir.tapsell.plus;

import ir.tapsell.plus.flutter.TapsellMethodCallHandler;

/** Sends an event to the Dart side (kind 0), or runs a handler's banner destroy on the UI thread (kind 3). */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventRunnable(BasicMessageChannel channel, String method, Object arguments) {
        this(0, channel, method, arguments);
    }

    public EventRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind == 3) {
            TapsellMethodCallHandler.runDestroyStandardBanner((TapsellMethodCallHandler) second, (MethodResult) third, (String) first);
        } else {
            TapsellMethodCallHandler.sendEventSafely((BasicMessageChannel) first, (String) second, third);
        }
    }
}
