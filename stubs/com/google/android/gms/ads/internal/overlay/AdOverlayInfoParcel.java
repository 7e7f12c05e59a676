// Stand-in for Play services ads' overlay parameters; the overlay needs only its type.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
