/*
 * Keeps one network's per-zone adapters and the ads they loaded. createZoneAdapter picks an
 * adapter for the zone's ad type, and putAdResponse stores a loaded ad. showAd looks both up by
 * the zone local id and passes the ad to the adapter. The adapter gets native show params when the
 * show parameter has an adHolder, and plain ones otherwise.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.HashMap;

/**
 * One registered ad network: its zone adapters (one per request's zone local id) and the ads they
 * loaded (by zone local id and network zone id), which a show takes.
 */
public abstract class AdNetworkImp {
    public AdNetworkEnum adNetwork;
    /**
     * False until set from outside; AdMobInitListener sets it for the AdMob network once MobileAds
     * has initialized.
     */
    public boolean initialized;
    /**
     * One adapter per zone local id; creating another for the same id replaces it.
     */
    public final HashMap<String, AdNetworkAdapter> zoneAdapters = new HashMap<>();
    /**
     * Keyed by zone local id, a slash, then the network zone id, so one zone may hold an ad from
     * each of its network zones.
     */
    public final HashMap<String, TapsellPlusAdModel> adResponses = new HashMap<>();

    public void setAdNetwork(AdNetworkEnum adNetwork) {
        this.adNetwork = adNetwork;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The network's adapter for the ad type, or null when it has none. */
    protected abstract AdNetworkAdapter newZoneAdapter(AdTypeEnum adType);

    public AdNetworkAdapter getZoneAdapter(String zoneLocalId) {
        return zoneAdapters.get(zoneLocalId);
    }

    public void createZoneAdapter(AdTypeEnum adType, String zoneLocalId) {
        AdNetworkAdapter adapter = newZoneAdapter(adType);
        // A null adapter, for an ad type the network lacks, leaves any earlier adapter of that
        // zone in place.
        if (adapter != null) {
            zoneAdapters.put(zoneLocalId, adapter);
        }
    }

    public void putAdResponse(String zoneLocalId, String adNetworkZoneId, TapsellPlusAdModel adResponse) {
        // For zone local id "z1" and network zone id "123" the key is "z1/123"; the same pair
        // again replaces the stored ad.
        adResponses.put(zoneLocalId + '/' + adNetworkZoneId, adResponse);
    }

    public TapsellPlusAdModel getAdResponse(String zoneLocalId, String adNetworkZoneId) {
        return adResponses.get(zoneLocalId + '/' + adNetworkZoneId);
    }

    public void showAd(Activity activity, ShowParameter showParameter, String adNetworkZoneId, AdTypeEnum adType, AdShowCallback callback) {
        AdNetworkAdapter adapter = getZoneAdapter(showParameter.getZoneLocalId());
        TapsellPlusAdModel adResponse = getAdResponse(showParameter.getZoneLocalId(), adNetworkZoneId);
        // Without both an adapter and a stored ad there is nothing to show, so the callback's
        // error names the network and zone instead.
        if (adapter == null || adResponse == null) {
            callback.onError("No loaded ad of " + adNetwork + " for " + adNetworkZoneId);
        } else if (showParameter.adHolder != null) {
            adapter.showAd(new AdNetworkNativeShowParams(activity, adResponse, adNetworkZoneId, showParameter.adHolder, callback));
        } else {
            adapter.showAd(new AdNetworkShowParams(activity, adResponse, adNetworkZoneId, showParameter.viewGroup, callback));
        }
    }

    /**
     * Reads a boolean from the manifest's application meta-data; no meta-data, an absent key or an
     * unknown package all give false.
     */
    public static boolean isMetaDataEnabled(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(key, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
