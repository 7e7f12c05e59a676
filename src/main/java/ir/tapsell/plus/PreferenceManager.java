/*
 * Keeps one static instance that getInstance returns: it is null until init first runs, and each
 * later init call replaces it with a fresh one. The instance wraps a single private preferences
 * file; getString reads from it and putString writes to it.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plugin's SharedPreferences, opened under the app's context by init.
 */
public final class PreferenceManager {
    public static PreferenceManager instance;

    public final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PreferenceManager(context);
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    /** The stored string, or null. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, so the caller does not wait, while later reads
        // already see the new value in memory.
        preferences.edit().putString(key, value).apply();
    }
}
