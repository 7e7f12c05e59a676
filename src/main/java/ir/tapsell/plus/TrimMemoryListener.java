package ir.tapsell.plus;

import android.content.ComponentCallbacks2;
import android.os.Build;

public final class TrimMemoryListener implements TrimMemoryCallback {
    public TrimMemoryListener(TextureSurface renderTarget) {
        this.holder = renderTarget;
    }

    @Override
    public final void onTrimMemory(int level) {
        // Only TRIM_MEMORY_COMPLETE on API 29 or later flags the surface for recreation. Other
        // levels and older releases do nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.holder.needsNewSurface = true;
        }
    }

    public final TextureSurface holder;
}
