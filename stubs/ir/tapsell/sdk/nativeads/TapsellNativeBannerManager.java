// Stand-in for the ir.tapsell.sdk native banner manager: builds the view manager of a native banner.
package ir.tapsell.sdk.nativeads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TapsellNativeBannerManager {
    public final ViewGroup parentView;
    public final int contentViewTemplate;

    TapsellNativeBannerManager(ViewGroup parentView, int contentViewTemplate) {
        this.parentView = parentView;
        this.contentViewTemplate = contentViewTemplate;
    }

    /** Records that this plugin showed the ad; the stand-in keeps no such record. */
    public static void recordTapsellPlusDoing(Context context, String zoneId, String adId) {
    }

    /** Shows the banner in the manager's parent view: a view with its title. */
    public static void bindAd(Context context, TapsellNativeBannerManager manager, String zoneId, TapsellNativeBanner banner) {
        TextView view = new TextView(context);
        view.setText(banner.title);
        manager.parentView.addView(view);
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
