package ir.tapsell.plus.model;

import java.util.Map;

/** One step of a zone's waterfall: a network and its own zone id. */
public final class ZoneModel {
    public String zoneId;
    public AdNetworkEnum name;
    public Map<String, String> extraParams;

    public String getZoneId() {
        return zoneId;
    }

    public AdNetworkEnum getName() {
        return name;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
