// Stand-in for the listeners of the ir.tapsell.sdk ad SDK: a load's and a show's events.
package ir.tapsell.sdk;

public abstract class TapsellListener {
    public void onAdAvailable(TapsellAd ad) {
    }

    public void onError(String message) {
    }

    public void onOpened(TapsellAd ad) {
    }

    public void onRewarded(TapsellAd ad) {
    }

    public void onClosed(TapsellAd ad) {
    }
}
