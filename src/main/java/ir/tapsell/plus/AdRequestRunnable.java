/*
 * Validates a request and, when the check passes, runs the zone's waterfall. A failed check posts
 * TaskRunnable 20 to the main thread with the request and its result.
 */
package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.request.AdRequestParameters;

/** Checks a request's parameters, then runs the zone's waterfall; a bad request answers its callback's error. */
public final class AdRequestRunnable implements Runnable {
    public final AdRequestParameters parameters;
    public final Activity activity;

    public AdRequestRunnable(AdRequestParameters parameters, Activity activity) {
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public void run() {
        ParameterResult check = parameters.checkRequestParameters();
        if (check.hasError()) {
            MainThreadExecutor.post(new TaskRunnable(20, parameters, check));
            // Without this return, an invalid request would still start a waterfall.
            return;
        }
        // Each run builds a new AdManager.
        new AdManager(1).runWaterfall(activity, parameters);
    }
}
