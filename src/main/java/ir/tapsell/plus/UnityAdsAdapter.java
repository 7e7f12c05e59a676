/*
 * Loads a Unity Ads placement by the request's network zone id and shows it by the same id.
 * Results reach the inherited request and show callbacks through this object's listener methods.
 */
package ir.tapsell.plus;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** A Unity Ads placement: the loaded placement is the response; a rewarded one rewards when watched to the end. */
public final class UnityAdsAdapter extends AdNetworkAdapter implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public UnityAdsAdapter(AdTypeEnum adType) {
        super(adType);
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
        // Runs the parent's handling first; the load result then arrives at onUnityAdsAdLoaded or
        // onUnityAdsFailedToLoad on this object.
        super.requestAd(params, callback);
        UnityAds.load(params.getAdNetworkZoneId(), this);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Both arguments are the placement id, so showAd reads the placement id back from the
        // response.
        requestCallback.response(new LoadedAdResponse(placementId, placementId));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, String message) {
        requestCallback.error(message);
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        // The ad response must be a LoadedAdResponse whose ad is a String, or the casts throw.
        UnityAds.show(showParams.getActivity(), (String) ((LoadedAdResponse) showParams.getAdResponse()).ad, this);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        showCallback.onOpened(null);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, boolean completed) {
        // A completed rewarded video gets onRewarded, then onClosed; an interstitial, or a
        // rewarded video left early, gets only onClosed.
        if (completed && adType == AdTypeEnum.REWARDED_VIDEO) {
            showCallback.onRewarded();
        }
        showCallback.onClosed();
    }
}
