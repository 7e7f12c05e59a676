package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

/** Turns one network's answer to a waterfall step into the request's fill, or moves the waterfall on. */
public final class AdRequestListener {
    public final AdManager adManager;
    public final Activity activity;
    public final AdRequestParameters parameters;

    public AdRequestListener(AdManager adManager, Activity activity, AdRequestParameters parameters) {
        this.adManager = adManager;
        this.activity = activity;
        this.parameters = parameters;
    }

    /** The zone is filled: an AdMob native ad goes to the Dart side with its network zone id, which shows it. */
    public void onResponse(AdNetworkEnum adNetwork, String adNetworkZoneId) {
        AdManager.onAdFilled(parameters.getZoneLocalId(), adNetworkZoneId);
        String responseId = parameters.getZoneLocalId();
        TapsellPlusAdModel model = adNetwork == AdNetworkEnum.AD_MOB && parameters.getAdType() == AdTypeEnum.NATIVE_BANNER
                ? new AdMobNativeAdModel(responseId, parameters.getZoneId(), adNetworkZoneId)
                : new TapsellPlusAdModel(responseId, parameters.getZoneId());
        parameters.getAdRequestCallback().response(model);
    }

    public void onError(AdNetworkErrorModel error) {
        adManager.onRequestError(parameters, activity, error);
    }
}
