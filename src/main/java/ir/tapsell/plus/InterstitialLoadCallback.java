/*
 * Receives the outcome of one AdMob interstitial load. On success it wraps the ad in an
 * AdMobAdResponse keyed by the request's zone id. On failure it passes on the error's message.
 * Either way the result goes to the adapter's requestCallback.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** Hands an AdMob interstitial load's outcome to its adapter's request callback. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdMobInterstitial adapter;
    public final GeneralAdRequestParams params;

    public InterstitialLoadCallback(AdMobInterstitial adapter, GeneralAdRequestParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdMobAdResponse response = new AdMobAdResponse(params.getAdNetworkZoneId());
        response.interstitialAd = ad;
        adapter.requestCallback.response(response);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the error's message text is passed on; its code is not.
        adapter.requestCallback.error(error.getMessage());
    }
}
