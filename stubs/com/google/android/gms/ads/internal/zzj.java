// Stand-in for Play services ads' internal services: h reports event latencies to the Android log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzj {
    public final Latency h = new Latency();

    public static final class Latency {
        public void d(int event, long latencyMs) {
            Log.d("Ads", "Latency of " + event + ": " + latencyMs + " ms");
        }

        public void f(int event, long latencyMs, String first, String second, String detail) {
            Log.d("Ads", "Latency of " + event + ": " + latencyMs + " ms, " + detail);
        }
    }
}
