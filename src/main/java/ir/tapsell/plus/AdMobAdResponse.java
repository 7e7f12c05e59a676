package ir.tapsell.plus;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** An ad that AdMob loaded for an ad unit, with what its show needs. */
public final class AdMobAdResponse extends TapsellPlusAdModel {
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public Activity activity;

    public AdMobAdResponse(String adUnitId) {
        super(adUnitId, adUnitId);
    }

    /** Hands a full-screen ad's show and dismiss to the show's callback. */
    public static FullScreenContentCallback showEvents(AdShowCallback callback) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onOpened(null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onClosed();
            }
        };
    }
}
