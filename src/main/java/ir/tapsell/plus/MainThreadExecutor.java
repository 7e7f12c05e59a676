package ir.tapsell.plus;

/** Runs work for the plugin; resumes continuations. */
public final class MainThreadExecutor {
    public static void resumeCancellable(CoroutineContinuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
