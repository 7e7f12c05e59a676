/*
 * A one-method interface: showOverlay takes a flag, a Context and an AdViewHandle.
 */
package ir.tapsell.plus;

import android.content.Context;

public interface OverlayLauncher {
    void showOverlay(boolean flag, Context context, AdViewHandle adView);
}
