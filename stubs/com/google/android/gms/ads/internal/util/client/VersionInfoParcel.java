// Stand-in for Play services ads' SDK version info parcel (a type only).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
