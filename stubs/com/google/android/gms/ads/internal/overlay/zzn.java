// Stand-in for Play services ads' overlay launcher: starts the ad activity.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class zzn {
    /**
     * The info is not put in the intent here, unlike the library.
     */
    public static void zza(Context context, AdOverlayInfoParcel info, boolean shouldCallOnOverlayOpened) {
        Intent intent = new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
