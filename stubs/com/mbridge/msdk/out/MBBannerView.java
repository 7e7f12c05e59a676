// Stand-in for Mintegral's banner view (an ad service, not rebuilt): it loads a banner for its unit on this
// device, with no network, and tells its listener on the main thread; the banner shows its unit id.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class MBBannerView extends TextView {
    public final String unitId;
    public BannerAdListener listener;

    public MBBannerView(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
        setText(unitId);
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.trim().isEmpty()) {
                listener.onLoadFailed("Invalid unit id");
            } else {
                listener.onLoadSuccessed();
            }
        });
    }
}
