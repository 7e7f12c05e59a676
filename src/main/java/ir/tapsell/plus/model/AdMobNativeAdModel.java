package ir.tapsell.plus.model;

/** An AdMob native fill, which the Dart side shows itself, so it carries the network's zone id. */
public final class AdMobNativeAdModel extends TapsellPlusAdModel {
    public final String adNetworkZoneId;

    public AdMobNativeAdModel(String responseId, String zoneId, String adNetworkZoneId) {
        super(responseId, zoneId);
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
