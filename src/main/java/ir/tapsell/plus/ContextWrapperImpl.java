package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

/** The ad web view's context: its base can be swapped, for example to the activity that shows it. */
public final class ContextWrapperImpl extends MutableContextWrapper {
    public ContextWrapperImpl(Context base) {
        super(base);
    }

    public Activity getActivity() {
        Context base = getBaseContext();
        return base instanceof Activity ? (Activity) base : null;
    }
}
