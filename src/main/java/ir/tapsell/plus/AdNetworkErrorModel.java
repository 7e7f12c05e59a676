package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

/** A network's failure for one of its zones, as the waterfall records it. */
public final class AdNetworkErrorModel {
    public String zoneId;
    public AdNetworkEnum adNetwork;
    public int code;
    public String message;

    public AdNetworkErrorModel(String zoneId, AdNetworkEnum adNetwork, int code, String message) {
        this.zoneId = zoneId;
        this.adNetwork = adNetwork;
        this.code = code;
        this.message = message;
    }

    public String getZoneId() {
        return zoneId;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
