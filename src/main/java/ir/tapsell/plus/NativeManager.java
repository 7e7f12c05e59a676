package ir.tapsell.plus;

import android.view.ViewGroup;

/** Where the app lays out a native ad: the parent view and the layout of its content. */
public final class NativeManager {
    public final ViewGroup parentView;
    public final int contentViewTemplate;

    public NativeManager(ViewGroup parentView, int contentViewTemplate) {
        this.parentView = parentView;
        this.contentViewTemplate = contentViewTemplate;
    }
}
