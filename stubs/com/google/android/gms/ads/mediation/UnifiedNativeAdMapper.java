// Stand-in for Play services ads' UnifiedNativeAdMapper: a mediated unified native ad (a type only).
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
