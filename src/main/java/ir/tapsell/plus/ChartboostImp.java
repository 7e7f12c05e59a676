package ir.tapsell.plus;

import android.content.Context;

import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.AdTypeEnum;

/** Chartboost: rewarded videos by location (ChartboostRewardedVideo), once its SDK has started. */
public final class ChartboostImp extends AdNetworkImp {
    /** Until a request sets its own, the SDK's events go to an empty delegate. */
    public static void initialize(Context context, String appId, String signature) {
        Chartboost.startWithAppId(context, appId, signature);
        Chartboost.setDelegate(new ChartboostAdapter());
    }

    @Override
    public boolean isInitialized() {
        return Chartboost.isSdkStarted();
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        return adType == AdTypeEnum.REWARDED_VIDEO ? new ChartboostRewardedVideo() : null;
    }
}
