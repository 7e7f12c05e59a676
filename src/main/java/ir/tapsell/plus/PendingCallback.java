package ir.tapsell.plus;

/** Completes with the failure delivered to it. */
public final class PendingCallback {
    public Exception failure;

    public void deliver(Exception failure) {
        this.failure = failure;
    }
}
