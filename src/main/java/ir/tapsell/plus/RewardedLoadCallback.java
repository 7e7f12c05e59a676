/*
 * Turns an AdMob rewarded load into calls on the adapter's requestCallback. A loaded ad is wrapped
 * in an AdMobAdResponse keyed by the request's network zone id, and a failure passes on only
 * AdMob's error message.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/** Hands an AdMob rewarded load's outcome to its adapter's request callback. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdMobRewarded adapter;
    public final GeneralAdRequestParams params;

    public RewardedLoadCallback(AdMobRewarded adapter, GeneralAdRequestParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        AdMobAdResponse response = new AdMobAdResponse(params.getAdNetworkZoneId());
        // The loaded RewardedAd rides on the response, so whatever stores the response also keeps
        // the ad.
        response.rewardedAd = ad;
        adapter.requestCallback.response(response);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adapter.requestCallback.error(error.getMessage());
    }
}
