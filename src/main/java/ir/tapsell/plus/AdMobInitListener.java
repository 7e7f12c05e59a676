package ir.tapsell.plus;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Hears that MobileAds has initialized. */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Logger.log(Log.DEBUG, Logger.buildTag("AdMobImp"), "initialized", null);
    }
}
