package ir.tapsell.plus;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ir.tapsell.plus.model.AdNetworkEnum;

/** Hears that MobileAds has initialized: the registered AdMob network can then be requested. */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Logger.log(Log.DEBUG, Logger.buildTag("AdMobImp"), "initialized", null);
        ManagerRegistry.getAdNetworkManager().getAdNetwork(AdNetworkEnum.AD_MOB).initialized = true;
    }
}
