package ir.tapsell.plus;

import android.content.Context;

import ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;

import ir.tapsell.sdk.Tapsell;

/**
 * The network of ir.tapsell.sdk (given a context, it initializes that SDK with the registered id),
 * and AdMob (initialized once MobileAds reports it to AdMobInitListener).
 */
public final class DefaultAdNetworkImp extends AdNetworkImp {
    public DefaultAdNetworkImp(Context context) {
        setAdNetwork(AdNetworkEnum.TAPSELL);
        Tapsell.initialize(context, SdkSettings.getInstance().adNetworkIds.tapsellId);
        initialized = true;
    }

    public DefaultAdNetworkImp() {
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        if (adNetwork == AdNetworkEnum.TAPSELL) {
            return new TapsellAdNetwork(adType);
        }
        switch (adType) {
            case REWARDED_VIDEO:
                return new AdMobRewarded();
            case INTERSTITIAL:
                return new AdMobInterstitial();
            case NATIVE_BANNER:
                return new AdMobNative();
            default:
                return null;
        }
    }
}
