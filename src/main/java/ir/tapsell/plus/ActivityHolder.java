/*
 * Holds a fixed label and an Activity reference that callers may reassign later.
 */
package ir.tapsell.plus;

import android.app.Activity;

public class ActivityHolder {
    public final String label;
    public Activity activity;

    public ActivityHolder(final String label) {
        this.label = label;
    }
}
