/*
 * Binder proxy with one call that writes a single string into a parcel and sends it under
 * transaction code 1.
 */
package ir.tapsell.plus;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy extends BinderProxy implements BinderStringListener {
    public ListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void sendString(String str) {
        Parcel p = obtainParcel();
        p.writeString(str);
        sendTransaction(p, 1);
    }
}
