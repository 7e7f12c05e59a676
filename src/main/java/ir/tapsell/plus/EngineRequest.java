package ir.tapsell.plus;

import java.util.concurrent.CompletableFuture;

/**
 * A pending request for a JavaScript engine.
 */
public final class EngineRequest extends CompletableFuture<Object> {
    public void cancel() {
        cancel(false);
    }
}
