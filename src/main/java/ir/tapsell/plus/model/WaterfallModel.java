package ir.tapsell.plus.model;

import java.util.List;

/** A zone's waterfall as the ad server answers it. */
public final class WaterfallModel {
    public String requestId;
    public List<ZoneModel> waterfall;

    public String getRequestId() {
        return requestId;
    }

    public List<ZoneModel> getWaterfall() {
        return waterfall;
    }
}
