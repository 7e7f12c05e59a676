package ir.tapsell.plus;

/** Continuation interception: with no dispatcher in the context, a continuation runs as it is. */
public final class EmptyProvider {
    public static CoroutineContinuation intercepted(CoroutineContinuation continuation) {
        return continuation;
    }
}
