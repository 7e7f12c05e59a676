/*
 * Immutable bundle handed to one network to show what it loaded: the activity, the response model
 * from the request, that network's zone id, a container view and the callback for the show's
 * outcome.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import ir.tapsell.plus.AdShowCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/** What one network needs to show the ad it loaded. */
public class AdNetworkShowParams {
    public final Activity activity;
    public final TapsellPlusAdModel adResponse;
    public final String adNetworkZoneId;
    /**
     * Null for AdNetworkNativeShowParams, which passes null here and keeps its AdHolder instead,
     * so code reading it must allow for null.
     */
    public final ViewGroup viewGroup;
    public final AdShowCallback callback;

    public AdNetworkShowParams(Activity activity, TapsellPlusAdModel adResponse, String adNetworkZoneId, ViewGroup viewGroup, AdShowCallback callback) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.adNetworkZoneId = adNetworkZoneId;
        this.viewGroup = viewGroup;
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public TapsellPlusAdModel getAdResponse() {
        return adResponse;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdShowCallback getCallback() {
        return callback;
    }
}
