// Stand-in for the ir.tapsell.sdk ad SDK (an ad service, not rebuilt): loads and shows ads on this
// device, with no network. A load answers on the main thread with an ad carrying the zone id asked
// for; a show opens the ad and closes it, rewarding a rewarded one first.
package ir.tapsell.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

import java.util.UUID;

public final class Tapsell {
    public static String appKey;

    public static void initialize(Context context, String key) {
        appKey = key;
    }

    public static void requestAd(String zoneId, boolean nativeAd, TapsellListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty()) {
                listener.onError("Tapsell is not initialized");
            } else if (zoneId == null || zoneId.trim().isEmpty()) {
                listener.onError("Invalid zone id");
            } else {
                String adId = UUID.randomUUID().toString();
                listener.onAdAvailable(nativeAd ? new TapsellNativeBanner(zoneId, adId) : new TapsellAd(zoneId, adId));
            }
        });
    }

    public static void showAd(Activity activity, TapsellAd ad, boolean rewarded, TapsellListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onOpened(ad);
            if (rewarded) {
                listener.onRewarded(ad);
            }
            listener.onClosed(ad);
        });
    }

    /** A banner stays: it is placed in the container and opened. */
    public static void showBannerAd(ViewGroup container, TapsellAd ad, TapsellListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(container.getContext());
            view.setText(ad.zoneId);
            container.addView(view);
            listener.onOpened(ad);
        });
    }

    /** The stand-in opens no link: it marks the ad clicked. */
    public static void onAdClicked(TapsellAd ad) {
        ad.clicked = true;
    }
}
