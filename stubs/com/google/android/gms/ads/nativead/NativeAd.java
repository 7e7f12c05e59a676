// Stand-in for Play services ads' NativeAd: a loaded native ad for its ad unit.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
