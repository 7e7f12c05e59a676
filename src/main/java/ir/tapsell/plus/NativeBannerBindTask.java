/*
 * Packages the binding of a loaded Tapsell native banner as a Runnable so it can be posted to a
 * thread. run passes the activity, the holder's view manager, the zone id and the banner to
 * TapsellNativeBannerManager.bindAd.
 */
package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

/** Binds a loaded native banner into the views of its holder's banner manager. */
public final class NativeBannerBindTask implements Runnable {
    public final Activity activity;
    public final AdHolder adHolder;
    public final String adNetworkZoneId;
    public final TapsellNativeBanner banner;

    public NativeBannerBindTask(Activity activity, AdHolder adHolder, String adNetworkZoneId, TapsellNativeBanner banner) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.adNetworkZoneId = adNetworkZoneId;
        this.banner = banner;
    }

    @Override
    public void run() {
        // The view manager is read from the holder when run executes, not when the task is built.
        TapsellNativeBannerManager.bindAd(activity, adHolder.tapsellNativeBannerViewManager, adNetworkZoneId, banner);
    }
}
