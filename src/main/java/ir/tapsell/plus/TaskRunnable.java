/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a kind code and
 * two objects. run casts the objects to the types that kind expects and performs one action.
 * Several kinds serve the ad flow: loading and showing AdMob interstitial, native and rewarded
 * ads, showing a Tapsell native banner, and validating a show request. Other kinds hand both
 * values to a static helper of a library class. Kind 19 can post a new TaskRunnable of kind 21, so
 * one task may chain into another.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.Callables;

import ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.sdk.core.TapsellAdvertisingIdProvider;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

// Runs one of several small tasks, selected by kind, on two captured values.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value not matched by a case, negatives included, runs the
     * default rewarded-ad load.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend on kind. A value of the wrong type throws
     * ClassCastException only when run casts it, not at construction.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 hands the incentivized AppLovin interstitial and its load listener to
     * AppLovinAdHelper.loadIncentivized.
     */
    private final void loadIncentivized() {
        AppLovinAdHelper.loadIncentivized((AppLovinIncentivizedInterstitial) this.first, (AppLovinAdLoadListener) this.second);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its action, so exactly one action runs for each call to
        // run.
        switch (this.kind) {
            case 0:
                loadIncentivized();
                return;
            // Kinds 1, 4 to 8, 10 to 14, 16, 17 and 22 to 24 only cast first and second and pass
            // them to a static method of the named class.
            case 1:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                return;
            // first's target is itself cast to ResultForwarder, and second is delivered to it as a
            // success value.
            case 2:
                ((ResultForwarder) ((ResultForwarder) this.first).target).success(this.second);
                return;
            // Hands the ArrayList in second to the callback that first holds.
            case 3:
                ListCallbackHolder callbackHolder = (ListCallbackHolder) this.first;
                ArrayList resultList = (ArrayList) this.second;
                callbackHolder.callback.onResult(resultList);
                return;
            case 4:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) this.first, (SpecialEffectsController.Operation) this.second);
                return;
            case 5:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 6:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                return;
            case 7:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 8:
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            // Forwards a JavaScript channel message to the Flutter side. The channel's id is
            // looked up in the InstanceManager held by the channel's flutter API, and the id and
            // message go out as a two-element list on the JavaScriptChannelFlutterApi.postMessage
            // channel of that API's messenger.
            case 9:
                JavaScriptChannel channel = (JavaScriptChannel) this.first;
                String message = (String) this.second;
                SeekTableHolder flutterApi = channel.flutterApi;
                ResultWrapper reply = new ResultWrapper(12);
                Long channelId = ((InstanceManager) flutterApi.second).identifierOf(channel);
                // A channel with no registered id cannot be addressed, so run throws
                // IllegalStateException instead of sending.
                if (channelId != null) {
                    new BasicMessageSender((BinaryMessenger) flutterApi.first, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannelFlutterApi.postMessage", new CreateMessageCodec(), null).send(new ArrayList<>(Arrays.asList(new Serializable[]{channelId, message})), new ReplyCallbackWrapper(reply, 13));
                    return;
                }
                throw new IllegalStateException("Could not find identifier for JavaScriptChannel.");
            case 10:
                LocationManagerCompat.a((Consumer) this.first, (Location) this.second);
                return;
            case 11:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 12:
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            case 13:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 14:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                return;
            // Sends an error JSON to the plugin as a notifyError call with the JSON's text and no
            // reply callback.
            case 15:
                PluginMessenger pluginMessenger = (PluginMessenger) this.first;
                JSONObject error = (JSONObject) this.second;
                BasicMessageChannel pluginChannel = pluginMessenger.channel;
                // When the messenger has no channel yet, the error is dropped without a message.
                if (pluginChannel != null) {
                    pluginChannel.send("notifyError", error.toString(), null);
                    return;
                }
                return;
            case 16:
                TapsellAdvertisingIdProvider.e((Context) this.first, (ir.tapsell.sdk.h1) this.second);
                return;
            case 17:
                TapsellAdvertisingIdProvider.c((Context) this.first, (TapsellAdvertisingIdProvider.AdvertisingIdListener) this.second);
                return;
            // Shows a Tapsell native banner. It builds a TapsellNativeBannerManager from the
            // native manager's parent view and content template, inflates it in the activity and
            // stores it on the holder. It then posts a NativeBannerBindTask through
            // MainThreadExecutor and records the show with the zone id and the banner's ad id.
            case 18:
                AdNetworkAdapter adNetwork = (TapsellAdNetwork) this.first;
                AdNetworkNativeShowParams nativeShowParams = (AdNetworkNativeShowParams) this.second;
                TapsellNativeBanner tapsellNativeBanner = ((TapsellNativeAdResponse) nativeShowParams.getAdResponse()).nativeBanner;
                Activity activity = nativeShowParams.getActivity();
                AdHolder adHolder = nativeShowParams.getAdHolder();
                String zoneId = nativeShowParams.getAdNetworkZoneId();
                NativeManager nativeManager = adHolder.nativeManager;
                // getClass throws NullPointerException here if the holder has no native manager,
                // before anything is built.
                nativeManager.getClass();
                adHolder.setTapsellNativeBannerViewManager(new TapsellNativeBannerManager.Builder()
                        .setParentView(nativeManager.parentView).setContentViewTemplate(nativeManager.contentViewTemplate)
                        .inflateTemplate(activity));
                MainThreadExecutor.post(new NativeBannerBindTask(activity, adHolder, zoneId, tapsellNativeBanner));
                nativeShowParams.getAdNetworkZoneId();
                adNetwork.getTag();
                TapsellNativeBannerManager.recordTapsellPlusDoing(nativeShowParams.getActivity(), nativeShowParams.getAdNetworkZoneId(), tapsellNativeBanner.adId);
                return;
            // Validates a show request and starts showing an ad.
            case 19:
                ShowParameter parameter = (ShowParameter) this.first;
                Activity showActivity = (Activity) this.second;
                // Before SDK initialization, the error is posted as a NotInitializedErrorTask and
                // no checks run.
                if (!AdSdkInstance.initialized) {
                    MainThreadExecutor.post(new NotInitializedErrorTask(parameter, 0));
                    return;
                }
                ParameterResult checkResult = parameter.checkShowParameters();
                if (!checkResult.hasError()) {
                    AdManager adManager = new AdManager(1);
                    Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "show() Called.", null);
                    adManager.runWaterfallForShowAd(showActivity, parameter);
                    return;
                }
                // A failed check posts kind 21, which passes the check's message to the show
                // listener. The waterfall does not run.
                MainThreadExecutor.post(new TaskRunnable(21, parameter, checkResult));
                return;
            // Passes the check's error message to the request callback's error method.
            case 20:
                AdRequestParameters parameters = (AdRequestParameters) this.first;
                ParameterResult requestResult = (ParameterResult) this.second;
                parameters.getAdRequestCallback().error(requestResult.getErrorMessage());
                return;
            // Reports a TapsellPlusErrorModel to the show listener with the zone's local id, the
            // fixed text "Unknown Zone Id" and the check's message, whatever the failed check was.
            case 21:
                ShowParameter showParameter = (ShowParameter) this.first;
                ParameterResult result = (ParameterResult) this.second;
                showParameter.getAdShowListener().onError(new TapsellPlusErrorModel(showParameter.getZoneLocalId(), "Unknown Zone Id", result.getErrorMessage()));
                return;
            case 22:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            case 23:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 24:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.first, (RearDisplaySessionImpl) this.second);
                return;
            // Shows a loaded AdMob interstitial in the activity from the show params.
            case 25:
                AdMobAdResponse interstitialResponse = (AdMobAdResponse) this.first;
                AdNetworkShowParams showParams = (AdNetworkShowParams) this.second;
                interstitialResponse.interstitialAd.show(showParams.getActivity());
                return;
            // Loads an AdMob interstitial for the zone id with the adapter's ad request.
            // InterstitialLoadCallback receives the outcome along with the adapter and params.
            case 26:
                AdMobInterstitial interstitialAdapter = (AdMobInterstitial) this.first;
                GeneralAdRequestParams interstitialRequestParams = (GeneralAdRequestParams) this.second;
                InterstitialAd.load(interstitialRequestParams.getActivity(), interstitialRequestParams.getAdNetworkZoneId(), interstitialAdapter.adRequest, new InterstitialLoadCallback(interstitialAdapter, interstitialRequestParams));
                return;
            // Builds an AdLoader for native ads in which NativeAdLoadedListener gets loaded ads
            // and AdMobNativeListener gets other ad events, then loads with the adapter's request.
            case 27:
                AdMobNative nativeAdapter = (AdMobNative) this.first;
                GeneralAdRequestParams nativeRequestParams = (GeneralAdRequestParams) this.second;
                new AdLoader.Builder(nativeRequestParams.getActivity(), nativeRequestParams.getAdNetworkZoneId()).forNativeAd(new NativeAdLoadedListener(nativeAdapter, nativeRequestParams)).withAdListener(new AdMobNativeListener(0, nativeAdapter, nativeRequestParams)).build().loadAd(nativeAdapter.adRequest);
                return;
            // Shows the rewarded ad in the activity stored on the response, and
            // RewardEarnedListener receives the reward.
            case 28:
                AdMobRewarded showingAdapter = (AdMobRewarded) this.first;
                AdMobAdResponse rewardedResponse = (AdMobAdResponse) this.second;
                rewardedResponse.rewardedAd.show(rewardedResponse.activity, new RewardEarnedListener(showingAdapter, rewardedResponse));
                return;
            // Any kind not listed above loads an AdMob rewarded ad for the zone id, and
            // RewardedLoadCallback receives the result.
            default:
                AdMobRewarded loadingAdapter = (AdMobRewarded) this.first;
                GeneralAdRequestParams rewardedRequestParams = (GeneralAdRequestParams) this.second;
                RewardedAd.load(rewardedRequestParams.getActivity(), rewardedRequestParams.getAdNetworkZoneId(), loadingAdapter.adRequest, new RewardedLoadCallback(loadingAdapter, rewardedRequestParams));
                return;
        }
    }
}
