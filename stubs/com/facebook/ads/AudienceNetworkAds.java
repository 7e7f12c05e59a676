// Stand-in for Facebook's Audience Network SDK start (an ad service, not rebuilt): initializing answers its
// listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context, InitListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult()));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
    }
}
