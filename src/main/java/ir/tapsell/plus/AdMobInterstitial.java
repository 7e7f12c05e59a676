/*
 * Loads and shows AdMob interstitials for one zone, posting both steps to the main thread.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** AdMob interstitials: TaskRunnable 26 loads, 25 shows. */
public final class AdMobInterstitial extends AdNetworkAdapter {
    public final AdRequest adRequest = new AdRequest();

    public AdMobInterstitial() {
        super(AdTypeEnum.INTERSTITIAL);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        // The base call stores the callback in requestCallback before the load is posted.
        super.requestAd(params, callback);
        MainThreadExecutor.post(new TaskRunnable(26, this, params));
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        AdMobAdResponse response = (AdMobAdResponse) showParams.getAdResponse();
        // The base showAd is not called, so showCallback stays unset, and the content callback
        // goes straight to the params' callback, set before the show is posted.
        response.interstitialAd.setFullScreenContentCallback(AdMobAdResponse.showEvents(showParams.getCallback()));
        MainThreadExecutor.post(new TaskRunnable(25, response, showParams));
    }
}
