/*
 * Binder interface through which a caller reports ad loads, named events and named status changes.
 */
package ir.tapsell.plus;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackInterface extends IInterface {
    void onAdLoaded(zze adInfo);

    void onEvent(String eventName);

    void onStatusChanged(String statusName);
}
