// Stand-in for Play services ads' overlay launch info (a type only).
package com.google.android.gms.ads.internal.overlay;

public class zzc {
}
