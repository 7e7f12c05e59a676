/*
 * Request for a standard banner: it fixes the ad type and adds the banner type, while the zone
 * local id is the parent's fresh random UUID.
 */
package ir.tapsell.plus.model.request;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

/** A standard banner request, which also carries the banner's size. */
public final class StandardBannerAdRequestParameters extends AdRequestParameters {
    public final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParameters(AdRequestCallback adRequestCallback, String zoneId, TapsellPlusBannerType bannerType, SdkPlatform sdkPlatform) {
        // The ad type is always STANDARD_BANNER here, so a caller cannot pass a mismatched type.
        super(adRequestCallback, zoneId, AdTypeEnum.STANDARD_BANNER, sdkPlatform);
        this.bannerType = bannerType;
    }

    public TapsellPlusBannerType getBannerType() {
        return bannerType;
    }
}
