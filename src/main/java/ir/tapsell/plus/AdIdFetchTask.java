/*
 * Looks up a device identifier and caches it in shared preferences through PreferenceManager, on
 * whatever thread runs it. Mode 0 fetches the advertising ID with its limit-ad-tracking flag, and
 * every other mode fetches the app set ID with its scope. Nothing is stored when the ID is empty,
 * and failures are swallowed, so callers get no signal of success.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdIdFetchTask implements Runnable {
    public final Context context;
    /**
     * Only the value 0 is checked, so 1, -5 or any other int takes the app set ID branch.
     */
    public final int mode;

    public AdIdFetchTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    AdvertisingIdInfo advertisingIdInfo = AdvertisingIdClient.fetch(this.context);
                    String advertisingId = advertisingIdInfo.id;
                    // The flag is written only after a non-empty ID has been stored.
                    if (!StringUtils.isEmpty(advertisingId)) {
                        PreferenceManager preferenceManager = PreferenceManager.getInstance();
                        preferenceManager.putString("advertising-client-id", advertisingId);
                        boolean limitAdTracking = advertisingIdInfo.limitAdTrackingEnabled;
                        SharedPreferences.Editor editor = preferenceManager.getPreferences().edit();
                        editor.putBoolean("limit-ad-tracking-enabled", limitAdTracking);
                        // apply() queues the write asynchronously, so run() returns before it
                        // reaches disk.
                        editor.apply();
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                try {
                    AppSetIdInfo appSetIdInfo = AppSetIdClient.fetch(this.context);
                    String appSetId = (String) appSetIdInfo.id;
                    if (!StringUtils.isEmpty(appSetId)) {
                        PreferenceManager preferenceManager = PreferenceManager.getInstance();
                        preferenceManager.putString("app-set-id", appSetId);
                        int scope = appSetIdInfo.scope;
                        SharedPreferences.Editor editor = preferenceManager.getPreferences().edit();
                        editor.putInt("app-set-scope", scope);
                        editor.apply();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
