/*
 * Adapts Google Mobile Ads listener callbacks to one of three targets chosen by kind, with
 * listener and adapter stored as plain Objects whose real types depend on that kind. Kind 0 logs
 * load failures and reports them as an AdNetworkErrorModel to an AdLoadListener, reading the
 * adapter as GeneralAdRequestParams. Kind 1 sends converted failures to an AdErrorReporter along
 * with a String. Kind 2, set by the two-argument constructor, forwards events to a
 * MediationNativeListener with an AbstractAdViewAdapter, and a loaded native ad arrives through
 * zza, which copies its assets into an AdMobNativeMapper before passing that mapper on.
 */
package ir.tapsell.plus;

import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdMobNativeListener extends AdListener implements zzi,
        zzg,
        zzf {
    public final Object listener;
    public final Object adapter;
    /**
     * Chooses the routing in every callback; a kind that does not match the stored object types
     * makes the casts throw ClassCastException.
     */
    public final int kind;

    /**
     * This form always fixes kind 2, so both objects must suit the mediation path.
     */
    public AdMobNativeListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        kind = 2;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * General form: the caller must pair kind with listener and adapter objects of the types that
     * kind casts to.
     */
    public AdMobNativeListener(int kind, Object listener, Object adapter) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.adapter = adapter;
    }

    private final void noOp() {}

    /**
     * Copies each asset of the loaded ad into a new mapper, then always casts to the mediation
     * pair whatever kind is set, so only kind 2 objects work here.
     */
    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new AdMobNativeMapper();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) listener).onAdLoaded
                ((AbstractAdViewAdapter) adapter, mapper);
    }

    /**
     * Hands the custom ad and asset name to the mediation listener with the stored adapter; like
     * zza it assumes kind 2 objects.
     */
    @Override
    public void zzb(CustomNativeAd unifiedNativeContentAd, String assetName) {
        ((MediationNativeListener) listener).zze((AbstractAdViewAdapter)
                adapter, unifiedNativeContentAd, assetName);
    }

    /**
     * Same kind 2 assumption as zzb, without an asset name.
     */
    @Override
    public void zzc(CustomNativeAd unifiedNativeContentAd) {
        ((MediationNativeListener) listener).zzd((AbstractAdViewAdapter)
                adapter, unifiedNativeContentAd);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kind 0 logs the error code, then reports it with the zone id and AD_MOB as the network;
        // kind 1 passes the converted error with the String; every other value, not only 2,
        // reaches the mediation listener.
        switch (kind) {
            case 0:
                Logger.log(Log.DEBUG, Logger.buildTag("AdMobNativeBanner"), "onFailed " + loadAdError.getCode(), null);
                ((AdLoadListener) listener).onError(
                        new AdNetworkErrorModel(((GeneralAdRequestParams) adapter).getAdNetworkZoneId(),
                                AdNetworkEnum.AD_MOB, loadAdError.getCode(),
                                loadAdError.getMessage()));
                break;
            case 1:
                ((AdErrorReporter) listener).report(AdErrorReporter.convertError(loadAdError), (String) adapter);
                break;
            default:
                ((MediationNativeListener) listener).onAdFailedToLoad((AbstractAdViewAdapter) adapter, loadAdError);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Only kind 0 logs and only kind 2 forwards the click; any other kind falls back to the
        // AdListener default.
        switch (kind) {
            case 0:
                Logger.log(Log.DEBUG, Logger.buildTag("AdMobNativeBanner"), "onAdClicked", null);
                break;
            case 2:
                ((MediationNativeListener) listener).onAdClicked((AbstractAdViewAdapter) adapter);
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdOpened() {
        // Kind 2 forwards to the mediation listener; every other kind uses the AdListener default.
        switch (kind) {
            case 2:
                ((MediationNativeListener) listener).onAdOpened((AbstractAdViewAdapter) adapter);
                break;
            default:
                super.onAdOpened();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        // Same split as onAdOpened: kind 2 forwards, others use the default.
        switch (kind) {
            case 2:
                ((MediationNativeListener) listener).onAdClosed((AbstractAdViewAdapter) adapter);
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        // For kind 2 nothing happens here; the mediation listener's onAdLoaded is reached only
        // from zza, once the mapper is built.
        switch (kind) {
            case 2:
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public void onAdImpression() {
        // Kind 2 forwards the impression; other kinds use the AdListener default.
        switch (kind) {
            case 2:
                ((MediationNativeListener) listener).onAdImpression((AbstractAdViewAdapter) adapter);
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

}
