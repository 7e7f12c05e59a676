// Stand-in for Play services ads' UnifiedNativeAd under its shortened members: a native ad's assets.
package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * Plain public fields here, where the library's abstract class has its assets supplied by the SDK.
 */
public final class UnifiedNativeAd {
    public String headline, body, callToAction, advertiser, store, price;
    public List<Object> images;
    public Object icon, extras, mediaContent;
    public Double starRating;

    public Object zza() {
        return mediaContent;
    }

    public Object zzb() {
        return icon;
    }

    public Double zzc() {
        return starRating;
    }

    public Object zzd() {
        return extras;
    }

    public String zze() {
        return advertiser;
    }

    public String zzf() {
        return body;
    }

    public String zzg() {
        return callToAction;
    }

    public String zzh() {
        return headline;
    }

    public String zzi() {
        return price;
    }

    public String zzj() {
        return store;
    }

    public List<Object> zzk() {
        return images;
    }
}
