package ir.tapsell.plus.model;

/** A shown native ad, wrapping the network's own native ad model. */
public final class TapsellPlusNativeAdModel extends TapsellPlusAdModel {
    public final Object generalNativeAdModel;

    public TapsellPlusNativeAdModel(String responseId, String zoneId, Object generalNativeAdModel) {
        super(responseId, zoneId);
        this.generalNativeAdModel = generalNativeAdModel;
    }

    public Object getGeneralNativeAdModel() {
        return generalNativeAdModel;
    }
}
