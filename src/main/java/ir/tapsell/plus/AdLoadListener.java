package ir.tapsell.plus;

public interface AdLoadListener {
    void onAdFailedToLoad(ErrorInfo error);

    /** A network's failed load, as the waterfall records it. */
    void onError(AdNetworkErrorModel error);
}
