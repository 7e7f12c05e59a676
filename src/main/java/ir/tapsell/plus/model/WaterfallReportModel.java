package ir.tapsell.plus.model;

import java.util.List;

/** The body of a request or impression report. */
public final class WaterfallReportModel {
    public final List<WaterfallViewInfo> waterfall;

    public WaterfallReportModel(List<WaterfallViewInfo> waterfall) {
        this.waterfall = waterfall;
    }
}
