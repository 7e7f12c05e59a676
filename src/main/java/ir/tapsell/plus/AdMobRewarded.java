/*
 * Loads and shows AdMob rewarded ads for one zone, posting both steps to the main thread.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** AdMob rewarded ads: TaskRunnable 29 loads, 28 shows and rewards. */
public final class AdMobRewarded extends AdNetworkAdapter {
    public final AdRequest adRequest = new AdRequest();

    public AdMobRewarded() {
        super(AdTypeEnum.REWARDED_VIDEO);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        MainThreadExecutor.post(new TaskRunnable(29, this, params));
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        // Runs first, so showCallback holds the params' callback, which the content callback below
        // is built on.
        super.showAd(showParams);
        AdMobAdResponse response = (AdMobAdResponse) showParams.getAdResponse();
        // The posted task is given only this adapter and the response, so the activity travels on
        // the response.
        response.activity = showParams.getActivity();
        response.rewardedAd.setFullScreenContentCallback(AdMobAdResponse.showEvents(showCallback));
        MainThreadExecutor.post(new TaskRunnable(28, this, response));
    }
}
