/*
 * A scoped coroutine that passes its final state back to the continuation it was created with.
 * afterResume resumes that continuation directly. afterCompletion first intercepts it and then
 * resumes it through MainThreadExecutor.resumeCancellable. Both convert the state with
 * AppSetIdClient.toResult. getCallerFrame exposes the continuation as the caller frame when it is
 * a CoroutineStackFrame.
 */
package ir.tapsell.plus;

public class SuspendContinuation extends CoroutineBase implements CoroutineStackFrame {
    public final CoroutineContinuation continuation;

    public SuspendContinuation(CoroutineContinuation continuation, CoroutineContextData context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // A continuation that is not a CoroutineStackFrame yields null.
        CoroutineContinuation continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object state) {
        MainThreadExecutor.resumeCancellable(EmptyProvider.intercepted(this.continuation), AppSetIdClient.toResult(state));
    }

    @Override
    public void afterResume(Object state) {
        this.continuation.resumeWith(AppSetIdClient.toResult(state));
    }
}
