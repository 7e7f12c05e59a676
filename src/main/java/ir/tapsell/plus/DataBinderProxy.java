/*
 * Client-side binder proxy that sends ad requests to a remote service. Each method gets a parcel
 * from the base class, writes its arguments, then sends a transaction whose code picks the remote
 * method: 4 rewarded, 5 interstitial, 6 native, 7 URL.
 */
package ir.tapsell.plus;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbvb;

public final class DataBinderProxy extends BinderProxy implements BinderAdCallback {
    public DataBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void requestInterstitial(zzbvb request, ResultCallback resultCallback) {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        // The callback binder is written after the request, and the remote side must read them in
        // that same order or it will misread the parcel.
        ParcelUtils.writeStrongInterface(p, resultCallback);
        sendTransaction(p, 5);
    }

    @Override
    public final void requestByUrl(String url, ResultCallback resultCallback) {
        Parcel p = obtainParcel();
        // Only a plain string is written here, not a parcelable, before the callback.
        p.writeString(url);
        ParcelUtils.writeStrongInterface(p, resultCallback);
        sendTransaction(p, 7);
    }

    @Override
    public final void requestRewarded(zzbvb request, ResultCallback resultCallback) {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, resultCallback);
        sendTransaction(p, 4);
    }

    @Override
    public final void requestNative(zzbvb request, ResultCallback resultCallback) {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, request);
        ParcelUtils.writeStrongInterface(p, resultCallback);
        sendTransaction(p, 6);
    }
}
