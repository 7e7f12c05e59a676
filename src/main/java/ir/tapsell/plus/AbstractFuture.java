/*
 * Holds one result that is adopted from another ListenableFuture and hands it to threads blocked
 * in get. setFuture claims the empty slot by compare-and-set and registers a listener on the
 * source future. getFutureValue turns the source's outcome into a stored value: a plain result,
 * the NULL sentinel, or a Failure. complete wakes the waiting threads. Because null in value means
 * pending, a null result is stored as NULL and turned back into null by get.
 */
package ir.tapsell.plus;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose value is set once, from another future through FutureCompletion. value is null
 * while pending and a FutureCompletion while waiting on another future.
 */
public abstract class AbstractFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public static final Object NULL = new Object();
    public volatile Object value;

    /**
     * Only the first caller wins while value is still null; a later call, or a call after a result
     * is stored, returns false and adds no listener.
     */
    public final boolean setFuture(ListenableFuture future) {
        FutureCompletion completion = new FutureCompletion(this, future);
        if (!ATOMIC_HELPER.casValue(this, null, completion)) {
            return false;
        }
        // Runnable::run runs the completion directly on whichever thread finishes the source
        // future.
        future.addListener(completion, Runnable::run);
        return true;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // A loop is needed because waking does not prove a final value; waiters check again
            // and wait again while the value is pending or still a FutureCompletion.
            while (value == null || value instanceof FutureCompletion) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        // Maps the sentinel back, so a source whose get returned null makes this get return null
        // too.
        return result == NULL ? null : result;
    }

    /** The value of a done future, a Failure when it failed or was cancelled. */
    public static Object getFutureValue(ListenableFuture future) {
        try {
            Object result = future.get();
            // Null becomes NULL so it cannot be mistaken for pending.
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (Throwable t) {
            // Any other throwable from get, such as an interrupt or a cancellation, is stored as a
            // Failure too, so get later throws an ExecutionException with that cause.
            return new Failure(t);
        }
    }

    /**
     * Waiters only leave get once value holds a final result, so this releases them only after
     * that value is stored.
     */
    public static void complete(AbstractFuture future, boolean callInterruptTask) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public static final class AtomicHelper {
        public static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        public boolean casValue(AbstractFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
