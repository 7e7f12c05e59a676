// Stand-in for a Play services ads internal interface that the ad web view carries (a type only).
package com.google.android.gms.ads.internal;

public interface zzm {
}
