/*
 * Ad network adapter for Facebook rewarded video. requestAd stores the caller's callback, then
 * creates and loads a RewardedVideoAd for the request's activity and zone id, with a listener that
 * holds this adapter. showAd calls the base showAd and then shows the ad carried in the show
 * parameters' response.
 */
package ir.tapsell.plus;

import android.util.Log;

import com.facebook.ads.RewardedVideoAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class FacebookRewardedVideoNetwork extends AdNetworkAdapter {
   @Override
   public final void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
      // Stored before loading so the listener can report the load result through this adapter.
      this.requestCallback = callback;
      Logger.log(Log.DEBUG, Logger.buildTag("FacebookRewardedVideo"), "requestRewardedVideoAd", null);
      RewardedVideoAd ad = new RewardedVideoAd(params.getActivity(), params.getAdNetworkZoneId());
      ad.setAdListener(new FacebookRewardedVideoListener(this));
      ad.loadAd();
   }

   @Override
   public final void showAd(AdNetworkShowParams showParams) {
      super.showAd(showParams);
      Logger.log(Log.DEBUG, Logger.buildTag("FacebookRewardedVideo"), "show", null);
      // The ad response is the ad that was loaded; its listener sends the show's events to the callback.
      ((RewardedVideoAd) ((LoadedAdResponse) showParams.getAdResponse()).ad).show();
   }

   public FacebookRewardedVideoNetwork(int adType) {
      super(adType);
   }
}
