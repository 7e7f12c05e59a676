/*
 * Checks two adapters. FutureCompletion copies another future's outcome, value or failure, into
 * the AbstractFuture that adopted that future through setFuture, and only while the owner still
 * waits on it. SuspendContinuation forwards the first result it is given, or a completing
 * exception, to the continuation it wraps. Recorder stands in for that wrapped continuation and
 * keeps every result in order.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class ConcurrencyPartsTest {
    @Test
    public void futureCompletionCompletesItsOwnerWithTheOtherValue() throws Exception {
        AbstractFuture owner = new AbstractFuture() {};
        SettableFuture<String> other = SettableFuture.create();
        assertTrue(owner.setFuture(other));
        // While the other future is pending, setFuture is expected to return true and to park a
        // FutureCompletion in the owner's value; the later stale test depends on this marker.
        assertTrue(owner.value instanceof FutureCompletion);
        Object[] got = new Object[1];
        Thread waiter = new Thread(() -> {
            try {
                got[0] = owner.get();
            } catch (Exception e) {
                got[0] = e;
            }
        });
        waiter.start();
        // Spins until the waiter thread has blocked inside get, so set below happens after the
        // owner is parked and the wake-up path is tested, not an already finished future.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.yield();
        }
        other.set("done");
        // The join is bounded to five seconds, so a missed wake-up fails the assertion instead of
        // hanging the run.
        waiter.join(5000);
        assertEquals("done", got[0]);
    }

    @Test
    public void futureCompletionRunsOnceAndCarriesFailures() throws Exception {
        AbstractFuture owner = new AbstractFuture() {};
        SettableFuture<String> other = SettableFuture.create();
        other.set("first");
        FutureCompletion stale = new FutureCompletion(owner, other);
        // The owner does not wait on this completion, so it is left alone.
        stale.run();
        assertNull(owner.value);

        owner.setFuture(other);
        // Once the owner holds a value, a completion built with a fresh, pending future must not
        // replace it; get still answers "first".
        new FutureCompletion(owner, SettableFuture.create()).run();
        assertEquals("first", owner.get());

        AbstractFuture failed = new AbstractFuture() {};
        SettableFuture<String> failing = SettableFuture.create();
        failed.setFuture(failing);
        IllegalStateException error = new IllegalStateException("no");
        failing.setException(error);
        // The failure reaches get wrapped in ExecutionException whose cause is the very same
        // exception instance.
        assertSame(error, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    /**
     * Keeps each resumeWith result in call order; getCallerFrame answers null, so the recorder
     * ends the frame chain.
     */
    static final class Recorder implements CoroutineContinuation, CoroutineStackFrame {
        final List<Object> results = new ArrayList<>();

        public void resumeWith(Object result) {
            results.add(result);
        }

        public CoroutineStackFrame getCallerFrame() {
            return null;
        }
    }

    @Test
    public void suspendContinuationResumesItsContinuationOnResumeAndCompletion() {
        Recorder recorder = new Recorder();
        SuspendContinuation resumed = new SuspendContinuation(recorder, null);
        resumed.resumeWith("value");
        // This second resume is expected to be dropped: only two results arrive in all, one from
        // each SuspendContinuation.
        resumed.resumeWith("again");
        SuspendContinuation completed = new SuspendContinuation(recorder, null);
        IllegalStateException error = new IllegalStateException("cancelled");
        completed.complete(error);
        assertEquals(2, recorder.results.size());
        assertEquals("value", recorder.results.get(0));
        // complete with an exception reaches the continuation as a kotlin.Result.Failure that
        // wraps that same exception.
        assertSame(error, ((kotlin.Result.Failure) recorder.results.get(1)).exception);
    }
}
