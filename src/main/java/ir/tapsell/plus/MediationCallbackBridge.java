package ir.tapsell.plus;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The ad SDK's side of a mediated ad load, across its binder (the SDK hands it in).
 */
public interface MediationCallbackBridge {
    void notifyLoaded(NativeAdMapperWrapper mapper) throws RemoteException;

    void notifyFailure(zze error) throws RemoteException;

    void notifyFailureMessage(String message) throws RemoteException;
}
