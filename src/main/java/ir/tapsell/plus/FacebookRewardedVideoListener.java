package ir.tapsell.plus;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/** A Facebook rewarded video's events: the loaded ad is the request's response, and the show's events go to its callback. */
public final class FacebookRewardedVideoListener implements RewardedVideoAdListener {
    public final AdNetworkAdapter adapter;

    public FacebookRewardedVideoListener(AdNetworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(RewardedVideoAd ad) {
        adapter.requestCallback.response(new LoadedAdResponse(ad.placementId, ad));
    }

    @Override
    public void onError(RewardedVideoAd ad, String message) {
        adapter.requestCallback.error(message);
    }

    @Override
    public void onLoggingImpression(RewardedVideoAd ad) {
        adapter.showCallback.onOpened(null);
    }

    @Override
    public void onRewardedVideoCompleted() {
        adapter.showCallback.onRewarded();
    }

    @Override
    public void onRewardedVideoClosed() {
        adapter.showCallback.onClosed();
    }
}
