/*
 * Completes an AbstractFuture with the value of another ListenableFuture. run first checks that
 * the owner's value is still this object, then copies the future's value in with a
 * compare-and-set, and runs completion only when that swap succeeds.
 */
package ir.tapsell.plus;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletion implements Runnable {
    public final AbstractFuture owner;
    public final ListenableFuture future;

    public FutureCompletion(AbstractFuture owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only complete the owner if it is still waiting on this future.
        if (this.owner.value == this) {
            Object futureValue = AbstractFuture.getFutureValue(this.future);
            // The swap fails if another thread already replaced the owner's value, which keeps
            // complete from running twice for the same swap.
            if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, futureValue)) {
                AbstractFuture.complete(this.owner, false);
            }
        }
    }
}
