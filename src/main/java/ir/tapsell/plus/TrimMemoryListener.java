package ir.tapsell.plus;

import android.os.Build;

public final class TrimMemoryListener implements TrimMemoryCallback {
    public TrimMemoryListener(TextureSurface renderTarget) {
        this.holder = renderTarget;
    }

    @Override
    public final void onTrimMemory(int i) {
        // Only level 80 on API 29 or later flags the surface for recreation. Other levels and
        // older releases do nothing.
        if (i == 80 && Build.VERSION.SDK_INT >= 29) {
            this.holder.needsNewSurface = true;
        }
    }

    public final TextureSurface holder;
}
