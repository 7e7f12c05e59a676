/*
 * Copies the Play services advertising id and limit-tracking flag into an AdvertisingIdInfo.
 */
package ir.tapsell.plus;

import android.content.Context;

/** Reads the advertising id from Play services. */
public final class AdvertisingIdClient {
    public static AdvertisingIdInfo fetch(Context context) {
        // This Play services call blocks until it answers, so fetch belongs off the main thread.
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdvertisingIdInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
