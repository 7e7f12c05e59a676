// Stand-in for androidx.appcompat's Toolbar: a FrameLayout with an expandable action view and a menu rebuilt on request.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public View expandedActionView;
    public int menuBuilds;

    public Toolbar(Context context) {
        super(context);
    }

    public void collapseActionView() {
        if (expandedActionView != null) {
            removeView(expandedActionView);
            expandedActionView = null;
        }
    }

    public void invalidateMenu() {
        menuBuilds++;
    }
}
