package ir.tapsell.plus;

import android.util.Log;

/** The plugin's log: messages at or above the level that setDebugMode sets go to the Android log. */
public final class Logger {
    public static int level = Log.WARN;
    /** True while the level lets debug messages through. */
    public static boolean LOG_ENABLE;

    public static void setLevel(int logLevel) {
        level = logLevel;
        LOG_ENABLE = logLevel <= Log.DEBUG;
    }

    public static String buildTag(String name) {
        return "TapsellPlus-" + name;
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        if (priority >= level) {
            Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    public static void error(String name, String message) {
        log(Log.ERROR, buildTag(name), message, null);
    }
}
