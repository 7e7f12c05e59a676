package ir.tapsell.plus;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;

/** One request's run of a zone's waterfall: the waterfall, its state, and a tracker per network zone in order. */
public final class ZoneCacheEntry {
    public final String zoneId;
    public final WaterfallModel waterfallModel;
    public final LinkedHashMap<String, ZoneModelTracker> trackers = new LinkedHashMap<>();
    public RequestStateEnum requestState;

    public ZoneCacheEntry(String zoneId, WaterfallModel waterfallModel) {
        this.zoneId = zoneId;
        this.waterfallModel = waterfallModel;
    }
}
