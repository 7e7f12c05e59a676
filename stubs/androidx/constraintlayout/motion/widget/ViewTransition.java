// Stand-in for ConstraintLayout's ViewTransition: its lambda gives the views the transition's visibility.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public final class ViewTransition {
    public int visibility;

    public static void a(ViewTransition transition, View[] views) {
        for (View view : views) {
            view.setVisibility(transition.visibility);
        }
    }
}
