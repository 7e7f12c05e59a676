// Stand-in for Play services ads' UnifiedNativeAdMapper: a mediated unified native ad's assets and overrides.
package com.google.android.gms.ads.mediation;

import java.util.List;

public class UnifiedNativeAdMapper {
    public String headline, body, callToAction, advertiser, store, price;
    public List<Object> images;
    public Object icon, extras, mediaContent;
    public Double starRating;
    /**
     * These flags are only stored and nothing here reads them, whereas Play services ads uses them
     * to learn whether the mapper records impressions and handles clicks itself.
     */
    public boolean overrideImpressionRecording, overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** Sets the extras, under its shortened name. */
    public void zzd(Object extras) {
        this.extras = extras;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    /** Sets the media content, under its shortened name. */
    public void zze(Object mediaContent) {
        this.mediaContent = mediaContent;
    }
}
