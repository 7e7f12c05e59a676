package ir.tapsell.plus;

import android.util.Log;

/**
 * Logs an error message that ends with the id it is about.
 */
public final class IdLog {
    public static void log(int id, String message, String tag) {
        Log.e(tag, message + id);
    }
}
