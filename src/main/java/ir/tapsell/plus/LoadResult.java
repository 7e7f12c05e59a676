package ir.tapsell.plus;

import java.util.concurrent.CompletableFuture;

/**
 * The outcome of loading a URL, completed once.
 */
public final class LoadResult extends CompletableFuture<Object> {
}
