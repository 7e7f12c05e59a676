package ir.tapsell.plus;

import java.util.concurrent.CompletableFuture;

/**
 * The completing side of a task: its result or its failure.
 */
public final class TaskCompletion extends CompletableFuture<Object> {
    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
