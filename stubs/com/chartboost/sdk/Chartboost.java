// Stand-in for the Chartboost SDK (an ad service, not rebuilt): caches and shows rewarded videos by location on
// this device, with no network, telling its one delegate on the main thread.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Chartboost {
    private static boolean started;
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Context context, String appId, String appSignature) {
        started = appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
    }

    public static boolean isSdkStarted() {
        return started;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheRewardedVideo(String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (location == null || location.trim().isEmpty()) {
                delegate.didFailToLoadRewardedVideo(location, "Invalid location");
            } else {
                delegate.didCacheRewardedVideo(location);
            }
        });
    }

    public static void showRewardedVideo(String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            delegate.didDisplayRewardedVideo(location);
            delegate.didCompleteRewardedVideo(location, 1);
            delegate.didDismissRewardedVideo(location);
        });
    }
}
