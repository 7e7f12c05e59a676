/*
 * Receives the Audience Network SDK's initialization result and ignores it, acting as a no-op
 * callback.
 */
package ir.tapsell.plus;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
    }
}
