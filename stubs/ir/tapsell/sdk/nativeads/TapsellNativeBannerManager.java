// Stand-in for the ir.tapsell.sdk native banner manager: builds the view manager of a native banner.
package ir.tapsell.sdk.nativeads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class TapsellNativeBannerManager {
    public final ViewGroup parentView;
    public final int contentViewTemplate;

    TapsellNativeBannerManager(ViewGroup parentView, int contentViewTemplate) {
        this.parentView = parentView;
        this.contentViewTemplate = contentViewTemplate;
    }

    /** Marks the ad as shown through this plugin; the stand-in keeps no record beyond that. */
    public static void recordTapsellPlusDoing(Context context, String zoneId, String adId) {
    }

    public static final class Builder {
        private ViewGroup parentView;
        private int contentViewTemplate;

        public Builder setParentView(ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setContentViewTemplate(int contentViewTemplate) {
            this.contentViewTemplate = contentViewTemplate;
            return this;
        }

        public TapsellNativeBannerManager inflateTemplate(Activity activity) {
            return new TapsellNativeBannerManager(parentView, contentViewTemplate);
        }
    }
}
