/*
 * Calls the adapter's showCallback.onRewarded when AdMob reports that the user earned the reward,
 * so that callback must already be set on the adapter by then.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Hands an AdMob reward to the show's callback. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final AdMobRewarded adapter;
    public final AdMobAdResponse response;

    public RewardEarnedListener(AdMobRewarded adapter, AdMobAdResponse response) {
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public void onUserEarnedReward() {
        adapter.showCallback.onRewarded();
    }
}
