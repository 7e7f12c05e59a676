/*
 * Requests interstitial, rewarded and native ads from a zzbvb request, or an ad from a URL; each
 * call answers through its ResultCallback.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzbvb;

public interface BinderAdCallback {
    void requestInterstitial(zzbvb request, ResultCallback resultCallback);

    void requestByUrl(String url, ResultCallback resultCallback);

    void requestRewarded(zzbvb request, ResultCallback resultCallback);

    void requestNative(zzbvb request, ResultCallback resultCallback);
}
