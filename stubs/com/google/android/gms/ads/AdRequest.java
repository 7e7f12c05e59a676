// Stand-in for Play services ads' AdRequest.
package com.google.android.gms.ads;

public final class AdRequest {
}
