/*
 * Defers a request failure: run reports the stored message to the error method of the request's
 * callback.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.request.AdRequestParameters;

/** Answers a failed request's callback with the message. */
public final class FailRequestRunnable implements Runnable {
    public final AdRequestParameters parameters;
    public final String message;
    public final int kind;

    public FailRequestRunnable(AdRequestParameters parameters, String message, int kind) {
        this.parameters = parameters;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback is fetched when run executes, so it is whatever the parameters hold at that
        // moment.
        parameters.getAdRequestCallback().error(message);
    }
}
