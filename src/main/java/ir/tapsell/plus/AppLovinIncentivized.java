/*
 * Adapts AppLovin's incentivized interstitial to a rewarded-video adapter. requestAd makes an
 * interstitial for the zone and posts a task to the main thread that preloads it with this object
 * as load listener, so adReceived or failedToReceiveAd then answers the request callback. showAd
 * shows the interstitial carried in the response with this object as reward and display listener,
 * so display, verified reward and hide reach the show callback as opened, rewarded and closed.
 */
package ir.tapsell.plus;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** AppLovin's incentivized interstitial: TaskRunnable 0 preloads it, and the preloaded interstitial is the response. */
public final class AppLovinIncentivized extends AdNetworkAdapter implements AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdDisplayListener {
    /**
     * Replaced on every requestAd, so adReceived answers with the interstitial of the latest
     * request.
     */
    public AppLovinIncentivizedInterstitial interstitial;

    public AppLovinIncentivized() {
        super(AdTypeEnum.REWARDED_VIDEO);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        interstitial = new AppLovinIncentivizedInterstitial(params.getAdNetworkZoneId());
        MainThreadExecutor.post(new TaskRunnable(0, interstitial, this));
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        requestCallback.response(new LoadedAdResponse(ad.zoneId, interstitial));
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        requestCallback.error("AppLovin failed to load: " + errorCode);
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        // After the superclass step, the response's ad is cast back to an interstitial, so a
        // response not built by adReceived throws ClassCastException.
        super.showAd(showParams);
        ((AppLovinIncentivizedInterstitial) ((LoadedAdResponse) showParams.getAdResponse()).ad).show(showParams.getActivity(), this, this);
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        showCallback.onOpened(null);
    }

    @Override
    public void userRewardVerified(AppLovinAd ad) {
        showCallback.onRewarded();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        showCallback.onClosed();
    }
}
