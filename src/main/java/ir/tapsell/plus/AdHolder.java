package ir.tapsell.plus;

import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

/** The app's views for one native ad, and the native banner manager built on them. */
public final class AdHolder {
    public final NativeManager nativeManager;
    public TapsellNativeBannerManager tapsellNativeBannerViewManager;

    public AdHolder(NativeManager nativeManager) {
        this.nativeManager = nativeManager;
    }

    public void setTapsellNativeBannerViewManager(TapsellNativeBannerManager manager) {
        this.tapsellNativeBannerViewManager = manager;
    }
}
