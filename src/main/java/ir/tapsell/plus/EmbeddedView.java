package ir.tapsell.plus;

import android.view.View;

/**
 * A platform view: the Android view that a view factory made for the framework.
 */
public interface EmbeddedView {
    View getView();
}
