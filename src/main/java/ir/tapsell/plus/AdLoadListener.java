package ir.tapsell.plus;

public interface AdLoadListener {
    void onAdFailedToLoad(ErrorInfo error);
}
