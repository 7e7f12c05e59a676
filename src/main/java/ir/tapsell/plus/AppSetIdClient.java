package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

/** Reads the app set id from Play services. */
public final class AppSetIdClient {
    public static AppSetIdInfo fetch(Context context) {
        AppSet appSet = AppSet.getClient(context);
        return new AppSetIdInfo(appSet.getId(), appSet.getScope());
    }
}
