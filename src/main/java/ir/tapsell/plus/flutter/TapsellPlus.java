/*
 * Static entry points that the Flutter plugin calls. initialize stores the app id, creates a
 * random user id on first run and keeps it, fills SdkSettings, starts two device id fetch threads
 * and fetches the ad server configuration. The networks in that configuration are registered on
 * the main thread before AdSdkInstance.initialized is set. Requests and shows build parameter
 * objects and hand them to runnables on the main thread. A response id ties a show and a click to
 * the zone's ZoneCache entry, and banner visibility is found through a view tag under the
 * activity's content view.
 */
package ir.tapsell.plus.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import ir.tapsell.plus.AbstractIdMap;
import ir.tapsell.plus.AdNetworkAdapter;
import ir.tapsell.plus.AdIdFetchTask;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdManager;
import ir.tapsell.plus.AdNetworkImp;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdRequestRunnable;
import ir.tapsell.plus.AdSdkInstance;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.MainThreadExecutor;
import ir.tapsell.plus.ManagerRegistry;
import ir.tapsell.plus.PreferenceManager;
import ir.tapsell.plus.SdkSettings;
import ir.tapsell.plus.StringUtils;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TaskRunnable;
import ir.tapsell.plus.WebServices;
import ir.tapsell.plus.ZoneCache;
import ir.tapsell.plus.ZoneCacheEntry;
import ir.tapsell.plus.model.AdNetworkModel;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The plugin's calls: initialize and settings, ad requests (a waterfall each) and shows. */
public final class TapsellPlus {
    /**
     * The tag that setBannerVisibility searches for under the content view; a banner without it
     * cannot be shown or hidden here.
     */
    private static final String BANNER_TAG = "STANDARD_BANNER_VIEW_TAG";

    /**
     * Keeps the app and user ids, fetches the device ids, then registers the ad networks that the ad
     * server's configuration lists and marks the SDK initialized.
     */
    public static void initialize(Activity activity, String appId) {
        // The context used below comes from the SDK instance, not from the activity itself.
        Context context = AdSdkInstance.getInstance(activity).context;
        PreferenceManager preferences = PreferenceManager.getInstance();
        preferences.putString("PREF_APP_ID", appId);
        String userId = preferences.getString("PREF_USER_ID");
        // A user id is made only when none is stored, so after the first run the same id is
        // reused.
        if (StringUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();
            preferences.putString("PREF_USER_ID", userId);
        }
        SdkSettings config = SdkSettings.getInstance();
        config.appId = appId;
        config.userId = userId;
        config.packageName = context.getPackageName();
        // If the package cannot be found, the version code keeps its earlier value and
        // initialization goes on.
        try {
            config.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Both device id fetches run on their own threads, so initialize returns without waiting
        // for them; they differ only in the second argument.
        new Thread(new AdIdFetchTask(context, 0)).start();
        new Thread(new AdIdFetchTask(context, 1)).start();
        WebServices.getSdkConfig(appId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                initializeFailed("initialize failed: " + e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check; a non-2xx reply, a body that parses to
                // null, or one without adNetworks ends in initializeFailed with the HTTP code.
                String body = response.body().string();
                SdkConfigurationModel model = response.isSuccessful() ? new Gson().fromJson(body, SdkConfigurationModel.class) : null;
                if (model == null || model.adNetworks == null) {
                    initializeFailed("initialize failed: " + response.code(), null);
                    return;
                }
                // The configuration is shared statically right away, while
                // AdSdkInstance.initialized becomes true only later on the main thread.
                AbstractIdMap.config = model;
                // Networks are registered on the main thread in the order given, and initialized
                // is set only after all of them.
                MainThreadExecutor.post(() -> {
                    AdManager manager = ManagerRegistry.getAdNetworkManager();
                    for (AdNetworkModel network : model.adNetworks) {
                        manager.initAdNetwork(context, network.getName(), network);
                    }
                    AdSdkInstance.initialized = true;
                });
            }
        });
    }

    /** Logs the failure and sends it to the Dart side as its error JSON (TaskRunnable 15). */
    private static void initializeFailed(String message, Throwable e) {
        Logger.log(Log.ERROR, Logger.buildTag("TapsellPlus"), message, e);
        // The error JSON has one key, so an HTTP 404 reply becomes {"error_message": "initialize
        // failed: 404"}.
        MainThreadExecutor.post(new TaskRunnable(15, TapsellPlusPlugin.pluginMessenger, new JSONObject(Collections.singletonMap("error_message", message))));
    }

    public static void setDebugMode(int logLevel) {
        Logger.setLevel(logLevel);
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        AdSdkInstance.getInstance(context);
        // Stores 2 when consent is given and 1 when it is refused, and apply writes it
        // asynchronously.
        PreferenceManager.getInstance().getPreferences().edit().putInt("PREF_GDPR_CONSENT", consent ? 2 : 1).apply();
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, new AdRequestParameters(callback, zoneId, AdTypeEnum.REWARDED_VIDEO, SdkPlatform.Flutter));
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, new AdRequestParameters(callback, zoneId, AdTypeEnum.INTERSTITIAL, SdkPlatform.Flutter));
    }

    public static void requestStandardBannerAd(Activity activity, String zoneId, TapsellPlusBannerType bannerType, AdRequestCallback callback) {
        request(activity, new StandardBannerAdRequestParameters(callback, zoneId, bannerType, SdkPlatform.Flutter));
    }

    private static void request(Activity activity, AdRequestParameters parameters) {
        // The request itself runs in AdRequestRunnable through the main-thread executor; results
        // come back only through the callback inside the parameters.
        AdSdkInstance.getInstance(activity);
        MainThreadExecutor.execute(new AdRequestRunnable(parameters, activity));
    }

    public static void showRewardedVideo(Activity activity, String responseId, AdShowListener listener) {
        // Rewarded and interstitial shows pass no container and no holder; only the banner and the
        // app-laid-out native show set one of them.
        show(activity, new ShowParameter(responseId, AdTypeEnum.REWARDED_VIDEO, listener, null, null));
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        show(activity, new ShowParameter(responseId, AdTypeEnum.INTERSTITIAL, listener, null, null));
    }

    public static void showNativeAd(Activity activity, String responseId, AdShowListener listener) {
        showNativeAd(activity, responseId, null, listener);
    }

    /** Shows a native banner in the app's own views: adHolder's parent view and content template. */
    public static void showNativeAd(Activity activity, String responseId, AdHolder adHolder, AdShowListener listener) {
        show(activity, new ShowParameter(responseId, AdTypeEnum.NATIVE_BANNER, listener, null, adHolder));
    }

    public static void showStandardBannerAd(Activity activity, String responseId, ViewGroup container, AdShowListener listener) {
        show(activity, new ShowParameter(responseId, AdTypeEnum.STANDARD_BANNER, listener, container, null));
    }

    private static void show(Activity activity, ShowParameter showParameter) {
        // All show methods end here, each running TaskRunnable 19 with its ShowParameter and the
        // activity through the main-thread executor.
        MainThreadExecutor.execute(new TaskRunnable(19, showParameter, activity));
    }

    public static void displayStandardBanner(Activity activity) {
        setBannerVisibility(activity, View.VISIBLE);
    }

    public static void hideStandardBanner(Activity activity) {
        setBannerVisibility(activity, View.GONE);
    }

    private static void setBannerVisibility(Activity activity, int visibility) {
        // Runs on the UI thread because view visibility must change there; if no view carries the
        // tag, nothing happens.
        MainThreadExecutor.runOnUiThread(() -> {
            // Searches down from the activity's content view, so only a banner in the current
            // layout is found; when several views carry the tag, the first one found is changed.
            View banner = activity.findViewById(android.R.id.content).findViewWithTag(BANNER_TAG);
            if (banner != null) {
                banner.setVisibility(visibility);
            }
        });
    }

    public static void destroyStandardBannerAd(Activity activity, String responseId, ViewGroup container) {
        // Clears every view from the container; responseId and activity are not used, and nothing
        // else is released here.
        container.removeAllViews();
    }

    /** Reports the click to the network whose ad of that response id was shown. */
    public static void nativeBannerAdClicked(Activity activity, String responseId) {
        // A response id with no cache entry, such as one never requested, is ignored.
        ZoneCacheEntry entry = ZoneCache.getInstance().getEntry(responseId);
        if (entry == null) {
            return;
        }
        // Walks every tracker of the entry in insertion order; a tracker counts only when its show
        // was tried and its network has an adapter for this response id, so more than one network
        // can be told of the click.
        for (Map.Entry<String, ZoneModelTracker> tracker : entry.trackers.entrySet()) {
            AdNetworkImp network = ManagerRegistry.getAdNetworkManager().getAdNetwork(tracker.getValue().getAdNetworkEnum());
            // A network that is not registered with the manager gives a null adapter, and that
            // tracker is skipped.
            AdNetworkAdapter adapter = network == null ? null : network.getZoneAdapter(responseId);
            if (tracker.getValue().hasTriedToShow() && adapter != null) {
                adapter.click(network.getAdResponse(responseId, tracker.getKey()));
            }
        }
    }
}
