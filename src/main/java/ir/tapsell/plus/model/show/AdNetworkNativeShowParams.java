package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/** A native show whose views the app lays out, held by its AdHolder. */
public final class AdNetworkNativeShowParams extends AdNetworkShowParams {
    public final AdHolder adHolder;

    public AdNetworkNativeShowParams(Activity activity, TapsellPlusAdModel adResponse, String adNetworkZoneId, AdHolder adHolder, AdShowCallback callback) {
        super(activity, adResponse, adNetworkZoneId, null, callback);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
