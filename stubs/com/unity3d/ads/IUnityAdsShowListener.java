// Stand-in for Unity Ads' show listener: completed tells a watched ad from a skipped one.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowComplete(String placementId, boolean completed);
}
