package ir.tapsell.plus;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a platform view is shown in.
 */
public final class ViewWrapper extends FrameLayout {
    public ViewWrapper(Context context) {
        super(context);
    }

    /** It draws straight into its parent and holds no surface, so there is nothing more to free. */
    public void release() {
    }
}
