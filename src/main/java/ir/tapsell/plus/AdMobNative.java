/*
 * Loads AdMob native ads and relays load failures to the request callback.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** AdMob native ads: TaskRunnable 27 loads; the Dart side shows them and reports back. */
public final class AdMobNative extends AdNetworkAdapter implements AdLoadListener {
    public final AdRequest adRequest = new AdRequest();

    public AdMobNative() {
        super(AdTypeEnum.NATIVE_BANNER);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        super.requestAd(params, callback);
        MainThreadExecutor.post(new TaskRunnable(27, this, params));
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        // Reports the open at once with no native fields; no view is touched here.
        showParams.getCallback().onOpened(null);
    }

    @Override
    public void onAdFailedToLoad(ErrorInfo error) {
        // requestAd must have run first, since only it sets requestCallback; only the message is
        // passed on, so the error's code is dropped.
        requestCallback.error(error.message);
    }

    @Override
    public void onError(AdNetworkErrorModel error) {
        // Passes the whole model, so a callback that overrides this overload gets the network's
        // code and zone.
        requestCallback.error(error);
    }
}
