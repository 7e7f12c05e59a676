// Stand-in for Play services' BasePendingResult: O(status) sets the failed result N(status) unless
// a result is already there.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import ir.tapsell.plus.ApiResult;

public abstract class BasePendingResult {
    /** Whether the current thread runs inside a pending-result callback. */
    public static final ThreadLocal<Boolean> r = ThreadLocal.withInitial(() -> Boolean.FALSE);
    public ApiResult result;

    public BasePendingResult(Looper looper) {
    }

    public abstract ApiResult N(Status status);

    public final synchronized void O(Status status) {
        if (result == null) {
            result = N(status);
        }
    }
}
