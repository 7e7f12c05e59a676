// Stand-in for Play services ads' custom native ad click listener under its shortened name.
package com.google.android.gms.ads.formats;

import ir.tapsell.plus.CustomNativeAd;

public interface zzg {
    void zzb(CustomNativeAd ad, String assetName);
}
