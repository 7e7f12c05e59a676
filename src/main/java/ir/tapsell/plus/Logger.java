package ir.tapsell.plus;

import android.util.Log;

/** The default providers of AdServiceComponent and AdServiceRegistry; the plugin's log, at the level that setDebugMode sets. */
public final class Logger {
    public static final SourceFactory provider = new SourceFactory(), defaultProvider = new SourceFactory();
    public static final IdSequencer defaultSequencer = new IdSequencer();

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
