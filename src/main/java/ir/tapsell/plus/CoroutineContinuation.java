package ir.tapsell.plus;

/** What a suspended computation is resumed with: its result, or a failure from AppSetIdClient.toResult. */
public interface CoroutineContinuation {
    void resumeWith(Object result);
}
