/*
 * Lets a coroutine end once. Both resumeWith and complete go through finish, which clears active
 * and reports whether it had been set. Only the first of those calls, and only on a coroutine
 * built active, reaches a hook. afterResume forwards to afterCompletion unless a subclass
 * overrides it.
 */
package ir.tapsell.plus;

/** A coroutine that finishes once, resumed by its body or completed from outside; the subclass hears which. */
public abstract class CoroutineBase implements CoroutineContinuation {
    public final CoroutineContextData context;
    public boolean active;

    public CoroutineBase(CoroutineContextData context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean isScopedCoroutine() {
        return false;
    }

    public void afterCompletion(Object state) {
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public final void resumeWith(Object result) {
        if (finish()) {
            afterResume(result);
        }
    }

    public final void complete(Object state) {
        if (finish()) {
            afterCompletion(state);
        }
    }

    /**
     * It is synchronized so that two racing callers cannot both read true.
     */
    private synchronized boolean finish() {
        boolean wasActive = active;
        active = false;
        return wasActive;
    }
}
