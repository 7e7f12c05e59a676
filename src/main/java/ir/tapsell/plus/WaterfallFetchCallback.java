package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

/** Continues a request that waited for its zone's waterfall from the ad server, on the main thread; no waterfall fails it. */
public final class WaterfallFetchCallback implements MapUtils {
    public final AdManager adManager;
    public final Activity activity;
    public final AdRequestParameters parameters;

    public WaterfallFetchCallback(AdManager adManager, Activity activity, AdRequestParameters parameters) {
        this.adManager = adManager;
        this.activity = activity;
        this.parameters = parameters;
    }

    @Override
    public void onWaterfall(WaterfallModel waterfallModel) {
        MainThreadExecutor.post(() -> adManager.startWaterfall(activity, parameters, waterfallModel));
    }

    @Override
    public void onError(String message) {
        AdManager.failRequest(parameters, message);
    }
}
