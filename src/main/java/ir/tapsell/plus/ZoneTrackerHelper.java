package ir.tapsell.plus;

import ir.tapsell.plus.model.ZoneModelTracker;

/** Finds the tracker of one network zone in a zone's cache entry. */
public final class ZoneTrackerHelper {
    public static ZoneModelTracker getTracker(ZoneCacheEntry entry, String adNetworkZoneId) {
        return entry.trackers.get(adNetworkZoneId);
    }
}
