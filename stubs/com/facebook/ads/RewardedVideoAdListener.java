// Stand-in for Facebook's rewarded video listener.
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onAdLoaded(RewardedVideoAd ad);

    /**
     * Message here; the library passes an AdError.
     */
    void onError(RewardedVideoAd ad, String message);

    void onLoggingImpression(RewardedVideoAd ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
