/*
 * Sends warnings under a tag through android.util.Log.w, with or without a throwable.
 */
package ir.tapsell.plus;

import android.util.Log;

public final class DebugLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
