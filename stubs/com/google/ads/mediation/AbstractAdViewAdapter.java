// Stand-in for the AdMob mediation adapter base (an ad service, not rebuilt).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationNativeAdapter {
}
