package ir.tapsell.plus;

import java.util.concurrent.CompletableFuture;

/**
 * A result promised to a caller, resolved or rejected once.
 */
public final class ResultPromise extends CompletableFuture<Object> {
    public void reject(Throwable error) {
        completeExceptionally(error);
    }
}
