// Stand-in for Play services ads' unified native ad listener under its shortened name.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd unifiedNativeAd);
}
