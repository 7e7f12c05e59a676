/*
 * Plugs Facebook's Audience Network into AdNetworkImp. initialize starts the SDK with a listener,
 * isInitialized asks the SDK, and only the rewarded video type gets a zone adapter.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import ir.tapsell.plus.model.AdTypeEnum;

/** Facebook's Audience Network: rewarded videos (FacebookRewardedVideoNetwork), once its SDK has started. */
public final class FacebookImp extends AdNetworkImp {
    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context, new AudienceNetworkInitListener());
    }

    @Override
    public boolean isInitialized() {
        return AudienceNetworkAds.isInitialized();
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        // Every other type gets null; the adapter receives the type's ordinal.
        return adType == AdTypeEnum.REWARDED_VIDEO ? new FacebookRewardedVideoNetwork(adType.ordinal()) : null;
    }
}
