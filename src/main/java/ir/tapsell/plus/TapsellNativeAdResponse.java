package ir.tapsell.plus;

import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

/** A native banner that the network of ir.tapsell.sdk loaded. */
public final class TapsellNativeAdResponse extends TapsellAdResponse {
    public final TapsellNativeBanner nativeBanner;

    public TapsellNativeAdResponse(TapsellNativeBanner nativeBanner) {
        super(nativeBanner);
        this.nativeBanner = nativeBanner;
    }
}
