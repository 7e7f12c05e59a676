// Stand-in for Play services ads' custom native ad loaded listener under its shortened name.
package com.google.android.gms.ads.formats;

import ir.tapsell.plus.CustomNativeAd;

public interface zzf {
    void zzc(CustomNativeAd ad);
}
