/*
 * Loads and shows Chartboost rewarded videos, passing the SDK's delegate events on to the request
 * and show callbacks that the base class holds. requestAd and showAd each hand the call to the
 * base class first. Then they install this object's delegate, because the SDK has only one, and
 * only after that ask the SDK to cache or show the location.
 */
package ir.tapsell.plus;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** A Chartboost rewarded video: the SDK has one delegate, so a request and a show each make this one's its own. */
public final class ChartboostRewardedVideo extends AdNetworkAdapter {
    public final ChartboostDelegate delegate = new ChartboostDelegate() {
        @Override
        public void didCacheRewardedVideo(String location) {
            // The location fills both fields of the response, and showAd later casts the ad field
            // back to that location string.
            requestCallback.response(new LoadedAdResponse(location, location));
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, String error) {
            requestCallback.error(error);
        }

        @Override
        public void didDisplayRewardedVideo(String location) {
            showCallback.onOpened(null);
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            showCallback.onRewarded();
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            showCallback.onClosed();
        }
    };

    public ChartboostRewardedVideo() {
        super(AdTypeEnum.REWARDED_VIDEO);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        // The delegate is set before caching so that the cache result reaches this adapter rather
        // than a delegate that another request installed.
        Chartboost.setDelegate(delegate);
        Chartboost.cacheRewardedVideo(params.getAdNetworkZoneId());
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        // The delegate is installed again here because another adapter may have replaced it since
        // this ad was requested.
        Chartboost.setDelegate(delegate);
        Chartboost.showRewardedVideo((String) ((LoadedAdResponse) showParams.getAdResponse()).ad);
    }
}
