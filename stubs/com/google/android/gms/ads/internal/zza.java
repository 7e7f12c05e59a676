// Stand-in for Play services ads' internal ad helper (a type only; nothing is called on it).
package com.google.android.gms.ads.internal;

public class zza {
}
