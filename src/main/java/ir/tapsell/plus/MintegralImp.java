/*
 * Bridges the Mintegral SDK into the ad-network layer. initialize starts the SDK with the app's id
 * and key, isInitialized asks the SDK directly, and only standard banners get a zone adapter.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

import ir.tapsell.plus.model.AdTypeEnum;

/** Mintegral: standard banners (MintegralBanner), once its SDK has started (NetworkTask 10 posts that). */
public final class MintegralImp extends AdNetworkImp {
    public static void initialize(Context context, String appId, String appKey) {
        MBridgeSDK.init(appId, appKey, context);
    }

    @Override
    public boolean isInitialized() {
        return MBridgeSDK.isInitialized();
    }

    @Override
    protected AdNetworkAdapter newZoneAdapter(AdTypeEnum adType) {
        // Every other ad type gets null rather than an adapter.
        return adType == AdTypeEnum.STANDARD_BANNER ? new MintegralBanner() : null;
    }
}
