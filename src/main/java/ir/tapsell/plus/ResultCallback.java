package ir.tapsell.plus;

/**
 * Hears how a pending result ended: its value, or the error it failed with. A binder proxy writes
 * it as a strong binder when it is an IInterface.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onOfflineError(Throwable error);
}
