/*
 * Adapts the ir.tapsell.sdk calls to the AdNetworkAdapter contract for the ad type it was built
 * with. requestAd asks the SDK for a fill in the network zone and wraps it by its runtime class.
 * showAd later unwraps that response and picks a path from the show params and the ad type,
 * reporting through the show callback. click passes the same response's ad back to the SDK.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import ir.tapsell.plus.AdNetworkAdapter;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowCallback;
import ir.tapsell.plus.MainThreadExecutor;
import ir.tapsell.plus.TapsellAdResponse;
import ir.tapsell.plus.TapsellNativeAdResponse;
import ir.tapsell.plus.TaskRunnable;
import ir.tapsell.plus.adNetworks.general.nativeAdType.TapsellNativeAdModel;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellListener;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

/**
 * The network of ir.tapsell.sdk for one ad type. A native ad is shown by the Dart side, which gets its
 * fields when it opens, or laid out in the app's views (TaskRunnable 18); a banner goes in its container.
 */
public final class TapsellAdNetwork extends AdNetworkAdapter {
    public TapsellAdNetwork(AdTypeEnum adType) {
        super(adType);
    }

    /**
     * Both native types count, so the SDK is asked for a native fill and showAd takes the model
     * path for them.
     */
    private boolean isNative() {
        return adType == AdTypeEnum.NATIVE_BANNER || adType == AdTypeEnum.NATIVE_VIDEO;
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        Tapsell.requestAd(params.getAdNetworkZoneId(), isNative(), new TapsellListener() {
            @Override
            public void onAdAvailable(TapsellAd ad) {
                // The runtime class of the fill decides the wrapper, not the requested ad type.
                callback.response(ad instanceof TapsellNativeBanner ? new TapsellNativeAdResponse((TapsellNativeBanner) ad) : new TapsellAdResponse(ad));
            }

            @Override
            public void onError(String message) {
                callback.error(message);
            }
        });
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        AdShowCallback callback = showParams.getCallback();
        // The cast comes before any branch, so every show path needs a TapsellAdResponse as its
        // response.
        TapsellAd ad = ((TapsellAdResponse) showParams.getAdResponse()).ad;
        if (showParams instanceof AdNetworkNativeShowParams) {
            // Layout in the app's views is posted to the main thread, and onOpened(null) is
            // reported at once without waiting for that task.
            MainThreadExecutor.post(new TaskRunnable(18, this, showParams));
            callback.onOpened(null);
            return;
        }
        if (isNative()) {
            TapsellNativeBanner banner = (TapsellNativeBanner) ad;
            TapsellNativeAdModel model = new TapsellNativeAdModel();
            // Only the id and title are copied; the model's other fields stay null.
            model.adId = banner.adId;
            model.title = banner.title;
            callback.onOpened(model);
            return;
        }
        TapsellListener listener = new TapsellListener() {
            @Override
            public void onOpened(TapsellAd ad) {
                callback.onOpened(null);
            }

            @Override
            public void onRewarded(TapsellAd ad) {
                callback.onRewarded();
            }

            @Override
            public void onClosed(TapsellAd ad) {
                callback.onClosed();
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        };
        // Banners go into the viewGroup of showParams; every other type is shown from the
        // activity, with the rewarded flag true only for REWARDED_VIDEO.
        if (adType == AdTypeEnum.STANDARD_BANNER) {
            Tapsell.showBannerAd(showParams.viewGroup, ad, listener);
        } else {
            Tapsell.showAd(showParams.getActivity(), ad, adType == AdTypeEnum.REWARDED_VIDEO, listener);
        }
    }

    @Override
    public void click(TapsellPlusAdModel adResponse) {
        Tapsell.onAdClicked(((TapsellAdResponse) adResponse).ad);
    }
}
