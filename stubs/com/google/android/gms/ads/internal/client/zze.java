// Stand-in for Play services ads' loaded-ad info parcel (a type only).
package com.google.android.gms.ads.internal.client;

public class zze {
}
