// Stand-in for the AppLovin SDK's start (an ad service, not rebuilt): it keeps the SDK key it started with.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static String sdkKey;

    public static void initializeSdk(Context context, String key) {
        sdkKey = key;
    }

    public static boolean isInitialized() {
        return sdkKey != null && !sdkKey.isEmpty();
    }
}
