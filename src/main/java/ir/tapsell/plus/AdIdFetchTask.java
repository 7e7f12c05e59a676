package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Fetches one device identifier and caches it in preferences. Mode 0 fetches the advertising id,
 * and every other mode fetches the app set id.
 */
public final class AdIdFetchTask implements Runnable {
    public final Context context;
    public final int mode;

    public AdIdFetchTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    AdvertisingIdInfo fetch = AdvertisingIdClient.fetch(this.context);
                    String str = fetch.id;
                    // An empty id leaves previously stored values untouched.
                    if (!StringUtils.isEmpty(str)) {
                        PreferenceManager preferenceManager = PreferenceManager.getInstance();
                        preferenceManager.putString("advertising-client-id", str);
                        // The tracking flag is stored only together with a non-empty id.
                        boolean z = fetch.limitAdTrackingEnabled;
                        PreferenceManager preferenceManager2 = PreferenceManager.getInstance();
                        SharedPreferences.Editor edit = preferenceManager2.getPreferences().edit();
                        edit.putBoolean("limit-ad-tracking-enabled", z);
                        edit.apply();
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                try {
                    AppSetIdInfo appSetIdInfo = AppSetIdClient.fetch(this.context);
                    String str2 = (String) appSetIdInfo.id;
                    if (!StringUtils.isEmpty(str2)) {
                        PreferenceManager preferenceManager3 = PreferenceManager.getInstance();
                        preferenceManager3.putString("app-set-id", str2);
                        int i = appSetIdInfo.scope;
                        PreferenceManager preferenceManager4 = PreferenceManager.getInstance();
                        SharedPreferences.Editor edit2 = preferenceManager4.getPreferences().edit();
                        edit2.putInt("app-set-scope", i);
                        edit2.apply();
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
