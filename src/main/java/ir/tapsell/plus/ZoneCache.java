package ir.tapsell.plus;

import ir.tapsell.plus.model.ZoneModel;

import java.util.HashMap;

/** The waterfall runs in progress, keyed by each request's zone local id (the response id). */
public final class ZoneCache {
    private static final ZoneCache INSTANCE = new ZoneCache();
    public final HashMap<String, ZoneCacheEntry> zones = new HashMap<>();

    public static ZoneCache getInstance() {
        return INSTANCE;
    }

    public ZoneCacheEntry getEntry(String zoneLocalId) {
        return zones.get(zoneLocalId);
    }

    /** The step of the zone's waterfall with that network zone id, or null. */
    public ZoneModel getZoneModel(String zoneLocalId, String adNetworkZoneId) {
        ZoneCacheEntry entry = getEntry(zoneLocalId);
        if (entry == null || adNetworkZoneId == null || entry.waterfallModel.getWaterfall() == null) {
            return null;
        }
        for (ZoneModel zoneModel : entry.waterfallModel.getWaterfall()) {
            if (adNetworkZoneId.equals(zoneModel.getZoneId())) {
                return zoneModel;
            }
        }
        return null;
    }
}
