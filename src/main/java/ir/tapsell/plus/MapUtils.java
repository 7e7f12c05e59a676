package ir.tapsell.plus;

import ir.tapsell.plus.model.WaterfallModel;

/** Hears a zone's waterfall from the ad server, or why it could not be had. */
public abstract class MapUtils {
    public abstract void onWaterfall(WaterfallModel waterfallModel);

    public abstract void onError(String message);
}
