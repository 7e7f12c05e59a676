package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.show.ShowParameter;

/**
 * Turns a network's show events into the listener's: an opened ad wins its step and sends the
 * impression report; a show that fails before opening is recorded and the next filled network is shown.
 */
public final class AdShowCallback {
    public final AdManager adManager;
    public final ShowParameter showParameter;
    public final Activity activity;
    public final int kind;
    public boolean opened;

    public AdShowCallback(AdManager adManager, ShowParameter showParameter, Activity activity, int kind, boolean opened) {
        this.adManager = adManager;
        this.showParameter = showParameter;
        this.activity = activity;
        this.kind = kind;
        this.opened = opened;
    }

    private TapsellPlusAdModel model(Object generalNativeAdModel) {
        return generalNativeAdModel == null ? new TapsellPlusAdModel(showParameter.getZoneLocalId(), showParameter.zoneId)
                : new TapsellPlusNativeAdModel(showParameter.getZoneLocalId(), showParameter.zoneId, generalNativeAdModel);
    }

    /** A native ad opens with its network's native fields; other ads with null. */
    public void onOpened(Object generalNativeAdModel) {
        opened = true;
        AdManager.onAdWon(showParameter.getZoneLocalId(), showParameter.getZoneModel().getZoneId());
        AdManager.sendShowReport(showParameter.getZoneLocalId());
        showParameter.getAdShowListener().onOpened(model(generalNativeAdModel));
    }

    public void onRewarded() {
        showParameter.getAdShowListener().onRewarded(model(null));
    }

    public void onClosed() {
        showParameter.getAdShowListener().onClosed(model(null));
    }

    public void onError(String message) {
        ZoneCacheEntry entry = ZoneCache.getInstance().getEntry(showParameter.getZoneLocalId());
        ZoneModelTracker tracker = entry == null ? null : ZoneTrackerHelper.getTracker(entry, showParameter.getZoneModel().getZoneId());
        if (tracker != null) {
            tracker.setShowError(message, 0);
        }
        if (opened) {
            showParameter.getAdShowListener().onError(new TapsellPlusErrorModel(showParameter.getZoneLocalId(), showParameter.zoneId, message));
        } else {
            adManager.runWaterfallForShowAd(activity, showParameter);
        }
    }
}
