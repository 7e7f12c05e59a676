// Stand-in for androidx.core's shortened member a.m(): the sRGB colour space that images decode to.
package androidx.core.app;

import android.graphics.ColorSpace;

public final class a {
    public static ColorSpace m() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
