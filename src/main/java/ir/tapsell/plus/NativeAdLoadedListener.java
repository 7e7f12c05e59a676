/*
 * Runs when AdMob delivers a native ad for a request. It builds an AdMobAdResponse keyed by the
 * zone id from the request params kept at construction, then hands that response to the adapter's
 * request callback.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.nativead.NativeAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** Hands a loaded AdMob native ad to its adapter's request callback. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNative adapter;
    public final GeneralAdRequestParams params;

    public NativeAdLoadedListener(AdMobNative adapter, GeneralAdRequestParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adapter.requestCallback.response(new AdMobAdResponse(params.getAdNetworkZoneId()));
    }
}
