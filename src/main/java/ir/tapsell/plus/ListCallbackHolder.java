package ir.tapsell.plus;

import java.util.ArrayList;

/** Holds a callback that takes a list result. */
public final class ListCallbackHolder {
    public interface ListCallback {
        void onResult(ArrayList result);
    }

    public final ListCallback callback;

    public ListCallbackHolder(ListCallback callback) {
        this.callback = callback;
    }
}
