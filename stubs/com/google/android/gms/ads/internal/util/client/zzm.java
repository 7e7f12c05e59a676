// Stand-in for Play services ads' client logger: writes to the Android log under "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzj(String message) {
        Log.e("Ads", message);
    }

    public static void zzg(String message) {
        Log.w("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
