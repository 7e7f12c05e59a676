package ir.tapsell.plus;

import java.util.concurrent.ExecutorService;

/**
 * Queued when a session attaches to its host. The session's start-up work belongs to the ad
 * service, which is not rebuilt, so running it does nothing more.
 */
public final class SessionStartTask implements Runnable {
    public final AdSession session;
    public final SessionHost host;
    public final ExecutorService scheduler;
    public final Object options;

    public SessionStartTask(AdSession session, SessionHost host, ExecutorService scheduler, Object options) {
        this.session = session;
        this.host = host;
        this.scheduler = scheduler;
        this.options = options;
    }

    @Override
    public void run() {
    }
}
