package ir.tapsell.plus;

import com.facebook.ads.RewardedVideoAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class FacebookRewardedVideoNetwork extends AdNetworkAdapter {
   @Override
   public final void requestAd(GeneralAdRequestParams params, AdRequestCallback callback) {
      this.requestCallback = callback;
      DebugLog.log(3, DebugLog.tag("FacebookRewardedVideo"), "requestRewardedVideoAd", null);
      RewardedVideoAd ad = new RewardedVideoAd(params.getActivity(), params.getAdNetworkZoneId());
      ad.setAdListener(new FacebookRewardedVideoListener());
      ad.loadAd();
   }

   @Override
   public final void showAd(AdNetworkShowParams showParams) {
      super.showAd(showParams);
      DebugLog.log(3, DebugLog.tag("FacebookRewardedVideo"), "show", null);
      // The ad response is never of the type needed to show the ad, so showing always fails.
      showParams.getAdResponse().getClass();
      throw new ClassCastException();
   }

   public FacebookRewardedVideoNetwork(int adType) {
      super(adType);
   }
}
