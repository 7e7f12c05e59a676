package ir.tapsell.plus;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/** Carries an AdMob native ad's assets to the mediation listener. */
public final class AdMobNativeMapper extends UnifiedNativeAdMapper {
}
