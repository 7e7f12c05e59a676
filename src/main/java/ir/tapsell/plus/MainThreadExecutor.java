/*
 * Gathers static helpers that share no state. post and execute queue a Runnable on the main looper
 * through a new Handler on each call, and runOnUiThread skips the queue when the caller is already
 * on that thread. getItemStatus ranks a tracker's flags so that the furthest stage reached decides
 * the status, and getItemName pairs that status with the tracker's network for reports.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.ZoneModelTracker;

/** Runs work on the main thread; resumes continuations; names a waterfall tracker's outcome for the reports. */
public final class MainThreadExecutor {
    public static void resumeCancellable(CoroutineContinuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void execute(Runnable runnable) {
        post(runnable);
    }

    /** Runs at once on the main thread, and is posted there from any other. */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread. Running inline there
        // keeps the work in step with the caller's own code.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Checks run from the latest stage to the earliest, so the first flag that matches wins. For
     * example, a tracker that filled and also had a request error reports FILLED, and one with no
     * flags set reports NOT_REQUESTED.
     */
    public static WaterfallItemStatus getItemStatus(ZoneModelTracker tracker) {
        if (tracker.hasWin()) {
            return WaterfallItemStatus.WON;
        }
        if (tracker.hasErrorInShow()) {
            return WaterfallItemStatus.SHOW_ERROR;
        }
        if (tracker.hasTriedToShow()) {
            return WaterfallItemStatus.SHOWN;
        }
        if (tracker.hasFilled()) {
            return WaterfallItemStatus.FILLED;
        }
        if (tracker.hasErrorInRequest()) {
            return WaterfallItemStatus.REQUEST_ERROR;
        }
        return tracker.hasTriedToRequest() ? WaterfallItemStatus.REQUESTED : WaterfallItemStatus.NOT_REQUESTED;
    }

    /**
     * Builds the network's text, a colon, then the status.
     */
    public static String getItemName(ZoneModelTracker tracker, WaterfallItemStatus status) {
        return tracker.getAdNetworkEnum() + ":" + status;
    }
}
