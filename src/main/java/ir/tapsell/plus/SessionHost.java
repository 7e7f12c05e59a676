package ir.tapsell.plus;

import java.util.concurrent.ExecutorService;

/**
 * Holds the active ad session; it is the client of that session's web view.
 */
public final class SessionHost implements AdViewClient {
    public AdSession activeSession;
    public final ExecutorService scheduler;
    public final Object options;

    public SessionHost(ExecutorService scheduler, Object options) {
        this.scheduler = scheduler;
        this.options = options;
    }
}
