// Stand-in for Play services ads' NativeAdMapper: a mediated native ad's assets (a type only).
package com.google.android.gms.ads.mediation;

public class NativeAdMapper {
}
