package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** An ad that a network's SDK loaded for a network zone, as its show takes it back. */
public final class LoadedAdResponse extends TapsellPlusAdModel {
    public final Object ad;

    public LoadedAdResponse(String adNetworkZoneId, Object ad) {
        super(adNetworkZoneId, adNetworkZoneId);
        this.ad = ad;
    }
}
