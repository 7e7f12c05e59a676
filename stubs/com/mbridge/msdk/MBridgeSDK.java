// Stand-in for the Mintegral SDK's start (an ad service, not rebuilt): it keeps whether an app id and key were given.
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
    private static boolean initialized;

    public static void init(String appId, String appKey, Context context) {
        initialized = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
