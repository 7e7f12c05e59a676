package ir.tapsell.plus;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/** A timeout watched by one shared daemon timer: unless exit comes first, timedOut runs when it expires. */
public abstract class WatchdogTimeout {
    public static final Timer WATCHDOG = new Timer("WatchdogTimeout", true);
    public TimerTask task;
    public volatile boolean expired;

    public abstract void timedOut();

    public abstract IOException newTimeoutException(IOException cause);

    public final synchronized void enter(long timeoutMillis) {
        expired = false;
        task = new TimerTask() {
            @Override
            public void run() {
                expired = true;
                timedOut();
            }
        };
        WATCHDOG.schedule(task, timeoutMillis);
    }

    /** Stops watching; true when the timeout had already expired. */
    public final synchronized boolean exit() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        return expired;
    }

    /** Stops watching, and gives the timeout exception in place of cause when the timeout expired. */
    public final IOException exit(IOException cause) {
        return exit() ? newTimeoutException(cause) : cause;
    }
}
