package ir.tapsell.plus.adNetworks.general.nativeAdType;

/** The fields of a native ad of the network of ir.tapsell.sdk, for the Dart side to show. */
public final class TapsellNativeAdModel {
    public String title, description, callToActionText, iconUrl, adId, portraitStaticImageUrl, landscapeStaticImageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAdId() {
        return adId;
    }

    public String getPortraitStaticImageUrl() {
        return portraitStaticImageUrl;
    }

    public String getLandscapeStaticImageUrl() {
        return landscapeStaticImageUrl;
    }
}
