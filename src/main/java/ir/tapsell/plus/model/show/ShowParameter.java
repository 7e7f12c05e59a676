package ir.tapsell.plus.model.show;

import android.view.ViewGroup;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.ZoneCache;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.ZoneModel;

/** One show: the response id (zone local id) of the filled request, where to show it, and the listener. */
public final class ShowParameter {
    public final String zoneLocalId;
    public final AdTypeEnum adType;
    public final AdShowListener adShowListener;
    /** The container of a standard banner; null for the other types. */
    public final ViewGroup viewGroup;
    /** The native ad's views when the app lays them out; null otherwise. */
    public final AdHolder adHolder;
    public String zoneId;
    public ZoneModel zoneModel;

    public ShowParameter(String zoneLocalId, AdTypeEnum adType, AdShowListener adShowListener, ViewGroup viewGroup, AdHolder adHolder) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.adShowListener = adShowListener;
        this.viewGroup = viewGroup;
        this.adHolder = adHolder;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public ZoneModel getZoneModel() {
        return zoneModel;
    }

    public void setZoneModel(ZoneModel zoneModel) {
        this.zoneModel = zoneModel;
    }

    /** A show needs a listener and the response id of a request that this process made. */
    public ParameterResult checkShowParameters() {
        if (adShowListener == null) {
            return new ParameterResult("Show listener is null");
        }
        boolean known = zoneLocalId != null && ZoneCache.getInstance().zones.containsKey(zoneLocalId);
        return new ParameterResult(known ? null : "No ad was requested for response id " + zoneLocalId);
    }
}
