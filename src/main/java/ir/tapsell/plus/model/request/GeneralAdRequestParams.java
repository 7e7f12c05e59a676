/*
 * Immutable bundle of what one network needs to load a single waterfall step: the activity, that
 * network's own zone id, the ad type, the listener it reports to and the step's extra parameters.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.AdRequestListener;
import ir.tapsell.plus.model.AdTypeEnum;

import java.util.Map;

/** What one network needs to load an ad for one step of the waterfall. */
public final class GeneralAdRequestParams {
    public final Activity activity;
    public final String adNetworkZoneId;
    public final AdTypeEnum adType;
    public final AdRequestListener listener;
    /**
     * The only field without a getter, so callers read it directly.
     */
    public final Map<String, String> extraParams;

    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType, AdRequestListener listener, Map<String, String> extraParams) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.listener = listener;
        this.extraParams = extraParams;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdRequestListener getListener() {
        return listener;
    }
}
