package ir.tapsell.plus;

import android.util.Log;

/**
 * Logs a warning whose message ends with the value it is about.
 */
public final class ValueLog {
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
