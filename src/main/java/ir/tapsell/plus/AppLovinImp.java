package ir.tapsell.plus;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdTypeEnum;

/** AppLovin: incentivized interstitials as rewarded videos (AppLovinIncentivized), once the SDK has its key. */
public final class AppLovinImp extends AdNetworkImp {
    public static void initialize(Context context, String sdkKey) {
        AppLovinSdk.initializeSdk(context, sdkKey);
    }

    @Override
    public boolean isInitialized() {
        return AppLovinSdk.isInitialized();
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        return adType == AdTypeEnum.REWARDED_VIDEO ? new AppLovinIncentivized() : null;
    }
}
