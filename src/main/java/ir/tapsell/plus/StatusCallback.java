/*
 * Binder-style callback interface that reports a Play services Status as either success or
 * failure.
 */
package ir.tapsell.plus;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {

    void onSuccessStatus(Status status);
    void onFailureStatus(Status status);

}
