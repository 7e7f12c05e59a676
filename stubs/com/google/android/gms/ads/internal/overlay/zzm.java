// Stand-in for Play services ads' ad overlay (a type only).
package com.google.android.gms.ads.internal.overlay;

public class zzm {
}
