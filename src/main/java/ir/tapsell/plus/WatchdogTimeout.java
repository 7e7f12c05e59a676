package ir.tapsell.plus;

import java.io.IOException;

/** A timeout: what is done when it times out, and the exception that it gives then. */
public abstract class WatchdogTimeout {
    public abstract void timedOut();

    public abstract IOException newTimeoutException(IOException cause);
}
