package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

import ir.tapsell.sdk.TapsellAd;

/** An ad that the network of ir.tapsell.sdk loaded for a network zone. */
public class TapsellAdResponse extends TapsellPlusAdModel {
    public final TapsellAd ad;

    public TapsellAdResponse(TapsellAd ad) {
        super(ad.adId, ad.zoneId);
        this.ad = ad;
    }
}
