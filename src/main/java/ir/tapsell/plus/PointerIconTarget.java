package ir.tapsell.plus;

import android.view.PointerIcon;

/**
 * A view whose mouse pointer icon can be set; View's own setPointerIcon fills it.
 */
public interface PointerIconTarget {
    void setPointerIcon(PointerIcon icon);
}
