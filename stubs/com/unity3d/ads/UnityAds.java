// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): loads and shows placements on this device, with
// no network. A load answers on the main thread; a show starts the ad and completes it.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static String gameId;

    public static void initialize(Context context, String id) {
        gameId = id;
    }

    public static boolean isInitialized() {
        return gameId != null && !gameId.isEmpty();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.trim().isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, "Invalid placement id");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, true);
        });
    }
}
