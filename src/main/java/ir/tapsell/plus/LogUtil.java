package ir.tapsell.plus;

import android.util.Log;

/** Logging. */
public final class LogUtil {
  public static void warn(String tag, String message, Throwable throwable) {
    Log.w(tag, message, throwable);
  }
}
