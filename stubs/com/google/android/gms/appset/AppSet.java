// Stand-in for Play services' AppSet: one random app set id for this app (this process), app scope.
package com.google.android.gms.appset;

import android.content.Context;

import java.util.UUID;

public final class AppSet {
    public static final int SCOPE_APP = 1;
    private static final String APP_SET_ID = UUID.randomUUID().toString();

    public static AppSet getClient(Context context) {
        return new AppSet();
    }

    public String getId() {
        return APP_SET_ID;
    }

    public int getScope() {
        return SCOPE_APP;
    }
}
