package ir.tapsell.plus;

import android.content.Context;

import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdTypeEnum;

/** Unity Ads: rewarded and interstitial placements (UnityAdsAdapter), once the SDK has its game id. */
public final class UnityAdsImp extends AdNetworkImp {
    public static void initialize(Context context, String gameId) {
        UnityAds.initialize(context, gameId);
    }

    @Override
    public boolean isInitialized() {
        return UnityAds.isInitialized();
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        return adType == AdTypeEnum.REWARDED_VIDEO || adType == AdTypeEnum.INTERSTITIAL ? new UnityAdsAdapter(adType) : null;
    }
}
