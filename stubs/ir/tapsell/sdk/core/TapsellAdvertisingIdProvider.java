// Stand-in for the ir.tapsell.sdk advertising id provider: reads Play services' id and hands it on.
package ir.tapsell.sdk.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ir.tapsell.sdk.h1;

public final class TapsellAdvertisingIdProvider {
    public interface AdvertisingIdListener {
        void onAdvertisingIdReady(String advertisingId);
    }

    public static void e(Context context, h1 listener) {
        listener.a(AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
    }

    public static void c(Context context, AdvertisingIdListener listener) {
        listener.onAdvertisingIdReady(AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
    }
}
