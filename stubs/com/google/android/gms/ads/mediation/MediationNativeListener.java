// Stand-in for Play services ads' MediationNativeListener: the SDK's listener of a native adapter.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import ir.tapsell.plus.CustomNativeAd;

public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdLeftApplication(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    /** A custom native ad's asset was clicked. */
    default void zze(MediationNativeAdapter adapter, CustomNativeAd ad, String assetName) {
    }

    /** A custom native ad loaded. */
    default void zzd(MediationNativeAdapter adapter, CustomNativeAd ad) {
    }
}
