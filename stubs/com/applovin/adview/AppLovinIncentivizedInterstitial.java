// Stand-in for AppLovin's incentivized interstitial (an ad service, not rebuilt): a preload answers on the main
// thread; a show displays the preloaded ad, rewards and hides it.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

public final class AppLovinIncentivizedInterstitial {
    public static final int NO_FILL = 204;
    public final String zoneId;
    private AppLovinAd ad;

    public AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.trim().isEmpty()) {
                listener.failedToReceiveAd(NO_FILL);
            } else {
                ad = new AppLovinAd(zoneId);
                listener.adReceived(ad);
            }
        });
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdDisplayListener displayListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            displayListener.adDisplayed(ad);
            rewardListener.userRewardVerified(ad);
            displayListener.adHidden(ad);
        });
    }
}
