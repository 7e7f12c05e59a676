package ir.tapsell.plus;

import android.os.RemoteException;

/**
 * The remote side that hears how an ad network's initialization ended.
 */
public interface InitCallbackBinder {
    void onSucceeded() throws RemoteException;

    void onFailed(String error) throws RemoteException;
}
