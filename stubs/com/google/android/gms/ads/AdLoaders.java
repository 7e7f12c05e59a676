// Stand-in helper for the Play services ads stand-ins: loads answer on the main thread, and a blank
// ad unit id fails as the service's invalid request does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoaders {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static void answer(String adUnitId, Runnable loaded, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                failed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
