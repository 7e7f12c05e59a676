// Stand-in for Play services ads' MediationNativeAdapter: an adapter that loads native ads.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
