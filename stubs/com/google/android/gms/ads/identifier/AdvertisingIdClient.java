// Stand-in for Play services' AdvertisingIdClient: one random id for this device (this process).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public final class AdvertisingIdClient {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static final class Info {
        public String getId() {
            return DEVICE_ID;
        }

        public boolean isLimitAdTrackingEnabled() {
            return false;
        }
    }
}
