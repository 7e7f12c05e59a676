// Stand-in for Play services ads' CustomEventAdapter: the adapter of custom event ads (a type only).
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public class CustomEventAdapter implements MediationNativeAdapter {
}
