package ir.tapsell.plus;

import ir.tapsell.plus.model.WaterfallModel;

/** The background refresh of a stored waterfall: storing the answer is all it does. */
public final class MapUtilsImp implements MapUtils {
    @Override
    public void onWaterfall(WaterfallModel waterfallModel) {
    }

    @Override
    public void onError(String message) {
    }
}
