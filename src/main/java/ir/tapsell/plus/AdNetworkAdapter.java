package ir.tapsell.plus;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * One ad network's loader and shower for one ad type. A load answers its request callback with the
 * network's ad response (a TapsellPlusAdModel the network keeps), which a show gets back in its params.
 */
public abstract class AdNetworkAdapter {
    public final AdTypeEnum adType;
    public AdRequestCallback requestCallback;
    public AdShowCallback showCallback;

    public AdNetworkAdapter(AdTypeEnum adType) {
        this.adType = adType;
    }

    /** The ad type as its AdTypeEnum ordinal. */
    public AdNetworkAdapter(int adType) {
        this(AdTypeEnum.values()[adType]);
    }

    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        this.requestCallback = callback;
    }

    /** Keeps the show's callback, which the SDK's show events go to. */
    public void showAd(AdNetworkShowParams showParams) {
        this.showCallback = showParams.getCallback();
    }

    /** Reports a click on a shown ad; only native ads take clicks from the app. */
    public void click(TapsellPlusAdModel adResponse) {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }
}
