// Stand-in for Play services ads' debug logger: writes to the Android log under "Ads".
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
