/*
 * Starts a preload of an AppLovin incentivized ad.
 */
package ir.tapsell.plus;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;

/** Loads AppLovin's incentivized ads. */
public final class AppLovinAdHelper {
    public static void loadIncentivized(AppLovinIncentivizedInterstitial interstitial, AppLovinAdLoadListener listener) {
        // Nothing is returned; the outcome arrives later on the given listener.
        interstitial.preload(listener);
    }
}
