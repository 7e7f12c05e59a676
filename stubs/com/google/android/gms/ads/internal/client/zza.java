// Stand-in for a Play services ads client interface that the ad web view carries (a type only).
package com.google.android.gms.ads.internal.client;

public interface zza {
}
