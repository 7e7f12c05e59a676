/*
 * Receives named method calls from the Flutter side, checks their arguments and the held activity,
 * and forwards them to the ad SDK's init, request, show, banner, consent and report calls.
 * onMethodCall is the single entry point: for each call it builds one request callback and one
 * show listener, then dispatches on the method name. Interstitial and rewarded requests answer the
 * pending result later, from that request callback, with the response id. Most other calls answer
 * true at once and deliver their outcomes as events. Events go through sendEvent, which posts them
 * to the UI thread and sends them over the stored channel as string maps, except request errors,
 * which are sent as a JSON string. Standard banners live in one FrameLayout tagged
 * STANDARD_BANNER_VIEW_TAG inside the activity's content view; show reuses it and destroy looks it
 * up.
 */
package ir.tapsell.plus.flutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import ir.tapsell.plus.AdManager;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdSdkInstance;
import ir.tapsell.plus.AbstractIdMap;
import ir.tapsell.plus.AdRequestRunnable;
import ir.tapsell.plus.BasicMessageChannel;
import ir.tapsell.plus.EventRunnable;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.MainThreadExecutor;
import ir.tapsell.plus.MethodCall;
import ir.tapsell.plus.MethodCallHandler;
import ir.tapsell.plus.MethodResult;
import ir.tapsell.plus.NoProguard;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.ZoneCache;
import ir.tapsell.plus.ZoneCacheEntry;
import ir.tapsell.plus.ZoneTrackerHelper;
import ir.tapsell.plus.AdNetworkErrorModel;
import ir.tapsell.plus.adNetworks.general.nativeAdType.TapsellNativeAdModel;
import ir.tapsell.plus.flutter.flutterModels.ErrorWrapperModel;
import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-call state beyond its two final fields, so one instance serves every call made for
 * its activity.
 */
public class TapsellMethodCallHandler implements MethodCallHandler, NoProguard {

    /**
     * Passed through Logger.buildTag for the debug and verbose log lines written below.
     */
    public static final String TAG = "TapsellPlus-Flutter";

    /**
     * Method names of events pushed back over the channel: the TapsellPlusListener ones come from
     * show listeners, and the notify ones come from request callbacks.
     */
    public static final String EVENT_ON_OPENED = "TapsellPlusListener.onOpened";
    public static final String EVENT_ON_ERROR = "TapsellPlusListener.onError";
    public static final String EVENT_ON_REWARDED = "TapsellPlusListener.onRewarded";
    public static final String EVENT_ON_CLOSED = "TapsellPlusListener.onClosed";
    public static final String EVENT_NOTIFY_ON_REQUEST_RESPONSE = "notifyRequestResponse";
    public static final String EVENT_NOTIFY_ADMOB_NATIVE_AD_REQUEST_RESPONSE = "notifyAdMobNativeAdRequestResponse";
    public static final String EVENT_NOTIFY_ON_REQUEST_ERROR = "notifyRequestError";

    /**
     * Used as the code argument of result.error: codes 01 to 05 come from argument checks and 10
     * to 13 from zone, response id, activity and banner destruction checks.
     */
    public static final String ERROR_CODE_INVALID_GRAVITY = "04";
    public static final String ERROR_CODE_BANNER_TYPE = "03";
    public static final String ERROR_CODE_DEBUG_MODE = "02";
    public static final String ERROR_CODE_APP_ID = "01";
    public static final String ERROR_CODE_BANNER_DESTRUCTION_FAILED = "13";
    public static final String ERROR_CODE_CRAP_ACTIVITY = "12";
    public static final String ERROR_CODE_RESPONSE_ID = "11";
    public static final String ERROR_CODE_ZONE_ID = "10";
    public static final String ERROR_CODE_CONSENT_INVALID = "05";
    /**
     * Gravity codes read from the call: 0 means top on one axis and left on the other, 1 means
     * center, and 2 means bottom or right, so the same number names a different side depending on
     * the axis.
     */
    private static final int BOTTOM = 2;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;
    private static final int TOP = 0;
    private static final int LEFT = 0;
    /**
     * Keys shared by incoming call arguments and outgoing event maps; zone_id, response_id and
     * adnetwork_zone_id are both read from calls and written into events.
     */
    private static final String DESCRIPTION_KEY = "description";
    private static final String CALL_TO_ACTION_TEXT_KEY = "call_to_action_text";
    private static final String AD_NETWORK_ZONE_ID_KEY = "adnetwork_zone_id";
    private static final String ZONE_ID_KEY = "zone_id";
    private static final String RESPONSE_ID_KEY = "response_id";
    private static final String AD_ID_KEY = "ad_id";
    private static final String TITLE_KEY = "title";
    private static final String ICON_URL_KEY = "icon_url";
    private static final String ERROR_KEY = "error_message";
    private static final String PORTRAIT_STATIC_IMAGE_URL_KEY = "portrait_static_image_url";
    private static final String LANDSCAPE_STATIC_IMAGE_URL_KEY = "landscape_static_image_url";
    /**
     * Outbound channel for every event, used by sendEvent and the notify helpers.
     */
    private final BasicMessageChannel methodChannel;
    /**
     * Fixed at construction; every validity check and SDK call reads this same activity, so a
     * finishing activity makes the guarded calls fail with code 12.
     */
    private final Activity activity;

    public TapsellMethodCallHandler(Activity activity, BasicMessageChannel methodChannel) {
        this.methodChannel = methodChannel;
        this.activity = activity;
    }

    /**
     * Static entry point that reaches the private UI-thread destroy step, taking the handler
     * instance as an explicit argument.
     */
    public static void runDestroyStandardBanner(TapsellMethodCallHandler tapsellMethodCallHandler, MethodResult result, String responseId) {
        tapsellMethodCallHandler.destroyStandardBannerOnUi(result, responseId);
    }

    /**
     * Answers the call with error 12 as a side effect, so callers only need to return when this
     * gives true.
     */
    private boolean activityInvalid(MethodResult result) {
        if (activity == null || activity.isFinishing()) {
            result.error(ERROR_CODE_CRAP_ACTIVITY, "Application activity must be present to do such request", null);
            return true;
        }
        return false;
    }

    /**
     * Sends on the calling thread with no reply handler, and drops any exception thrown by send,
     * so the caller never learns whether the event went out.
     */
    public static void sendEventSafely(BasicMessageChannel channel, String method, Object arguments) {
        try {
            channel.send(method, arguments, null);
        } catch (Exception e) {
        }
    }

    /**
     * An empty or missing response_id fails with 11, but only after the activity check has passed.
     */
    private void destroyStandardBanner(MethodCall call, MethodResult result) {
        String responseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        if (responseIdOrActivityInvalid(result, responseId)) {
            return;
        }

        // The result is not answered here; destroyStandardBannerOnUi answers it once the runnable
        // runs on the UI thread.
        MainThreadExecutor.runOnUiThread(new EventRunnable(3, responseId, this, result));
    }

    /**
     * Runs on the UI thread and answers the result itself, with either true or error 13.
     */
    private void destroyStandardBannerOnUi(MethodResult result, String responseId) {
        View rootView = this.activity.findViewById(android.R.id.content);
        if (rootView == null) {
            Logger.log(Log.VERBOSE, Logger.buildTag(TAG), "RootView is null. Hiding banner does not make sense", null);
            result.error(ERROR_CODE_BANNER_DESTRUCTION_FAILED, "Couldn't fetch root view", null);
            return;
        }

        // Looks up the single banner container that showStandardBanner creates or reuses, found
        // through its tag.
        View existingBannerView = rootView.findViewWithTag("STANDARD_BANNER_VIEW_TAG");

        // Also covers a missing container, since null is not an instance of ViewGroup, so
        // destroying before any show gives error 13.
        if (existingBannerView instanceof ViewGroup) {
            TapsellPlus.destroyStandardBannerAd(activity, responseId, (ViewGroup) existingBannerView);
            result.success(true);
        } else {
            result.error(ERROR_CODE_BANNER_DESTRUCTION_FAILED, "StandardBanner isn't a ViewGroup. It must be a subClass of ViewGroup", null);
        }
    }

    /**
     * Needs only a live activity; no response id or zone is read from the call.
     */
    private void displayStandard(MethodCall call, MethodResult result) {
        if (activityInvalid(result)) {
            return;
        }
        TapsellPlus.displayStandardBanner(activity);
        result.success(true);
    }

    /**
     * Returns the default when the key is absent, when its value is null, or when the value is not
     * an Integer, for example a string "5", because the failed cast is caught.
     */
    private int getInt(MethodCall call, String key, int defaultValue) {
        try {
            Integer integer = call.argument(key);
            if (integer != null) {
                defaultValue = integer;
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * Uses -1 as the sentinel for a missing or unusable value, so callers cannot pass -1 as a real
     * value.
     */
    private int getIntOrMinus1(MethodCall call, String key) {
        return getInt(call, key, -1);
    }

    /**
     * Native request outcomes arrive only as events; the result passed in is not answered from
     * this callback.
     */
    @NonNull
    private AdRequestCallback getNativeAdRequestCallback(MethodResult result, String zoneId) {
        return new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                // Calls the base handler before forwarding, then chooses the event by model type:
                // an AdMobNativeAdModel sends three keys under notifyAdMobNativeAdRequestResponse,
                // and any other model sends two keys under notifyRequestResponse.
                super.response(tapsellPlusAdModel);
                if (tapsellPlusAdModel instanceof AdMobNativeAdModel) {
                    notifyAdMobNativeAdRequestResponse(result, (AdMobNativeAdModel) tapsellPlusAdModel);
                } else {
                    notifyRequestResponse(result, tapsellPlusAdModel);
                }
            }

            @Override
            public void error(String s) {
                super.error(s);
                // Tags the error with the requesting zone so the receiver can match it, since the
                // SDK message alone carries no zone.
                notifyRequestError(zoneId, s);
            }
        };
    }

    @NonNull
    private AdRequestCallback getStandardAdRequestCallback(MethodResult result, String zoneId) {
        return new AdRequestCallback() {
            @Override
            public void error(String s) {
                super.error(s);
                notifyRequestError(zoneId, s);
            }

            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                sendEvent(methodChannel, EVENT_NOTIFY_ON_REQUEST_RESPONSE, tapsellPlusAdModelMap(tapsellPlusAdModel));
            }
        };
    }

    /**
     * Never returns null: an absent key, a null value or a non-String value all give "", so
     * emptiness checks stand in for presence checks.
     */
    private String getStringOrEmpty(MethodCall call, String key) {
        String string = "";
        try {
            string = call.argument(key);
            if (string == null) {
                string = "";
            }
        } catch (Exception e) {
        }
        return string;
    }

    /**
     * Like displayStandard, acts only on the activity, with no response id.
     */
    private void hideStandard(MethodCall call, MethodResult result) {
        if (activityInvalid(result)) {
            return;
        }
        TapsellPlus.hideStandardBanner(activity);
        result.success(true);
    }

    /**
     * The activity is checked before app_id, so a dead activity reports 12 even when app_id is
     * also missing.
     */
    private void initialize(MethodCall call, MethodResult result) {
        if (activityInvalid(result)) {
            return;
        }
        String appId = getStringOrEmpty(call, "app_id");
        if (appId.isEmpty()) {
            result.error(ERROR_CODE_APP_ID, "Non-empty 'app_id' is needed", null);
            return;
        }
        TapsellPlus.initialize(activity, appId);
        result.success(true);
    }

    /**
     * Forwards only the click for the given response id and answers true right away.
     */
    private void nativeClicked(MethodCall call, MethodResult result) {
        String responseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        if (responseIdOrActivityInvalid(result, responseId)) {
            return;
        }
        TapsellPlus.nativeBannerAdClicked(activity, responseId);
        result.success(true);
    }

    /**
     * The result parameter is not used; the outcome goes out only as an event.
     */
    private void notifyAdMobNativeAdRequestResponse(MethodResult result, AdMobNativeAdModel tapsellPlusAdModel) {
        Map<String, String> admobNativeAdModelMap = admobNativeAdModelMap(tapsellPlusAdModel);
        sendEvent(methodChannel, EVENT_NOTIFY_ADMOB_NATIVE_AD_REQUEST_RESPONSE, admobNativeAdModelMap);
    }

    private void notifyRequestResponse(MethodResult result, TapsellPlusAdModel tapsellPlusAdModel) {
        Map<String, String> stringStringMap = tapsellPlusAdModelMap(tapsellPlusAdModel);
        sendEvent(methodChannel, EVENT_NOTIFY_ON_REQUEST_RESPONSE, stringStringMap);
    }

    /**
     * Does not answer the result on success; the request callback from onMethodCall later answers
     * it with the response id or an error.
     */
    private void requestInterstitial(MethodCall call, MethodResult result, AdRequestCallback showListener) {
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        if (zoneIdOrActivityInvalid(result, zoneId)) {
            return;
        }
        TapsellPlus.requestInterstitialAd(activity, zoneId, showListener);
    }

    /**
     * Builds the request parameters directly, as NATIVE_BANNER for the Flutter platform, instead
     * of going through a TapsellPlus request helper.
     */
    private void requestNative(MethodCall call, MethodResult result) {
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        if (zoneIdOrActivityInvalid(result, zoneId)) {
            return;
        }

        AdSdkInstance.getInstance(activity);
        Activity activity = this.activity;
        AdRequestCallback adRequestCallback = getNativeAdRequestCallback(result, zoneId);
        SdkPlatform sdkPlatform = SdkPlatform.Flutter;

        AdRequestParameters parameters = new AdRequestParameters(adRequestCallback, zoneId, AdTypeEnum.NATIVE_BANNER, sdkPlatform);
        AdRequestRunnable adRequestRunnable = new AdRequestRunnable(parameters, activity);

        // Hands the request runnable to MainThreadExecutor; the ad itself arrives later through
        // the native request callback.
        MainThreadExecutor.execute(adRequestRunnable);

        // Answers true as soon as the request is queued, before any ad is loaded.
        result.success(true);
    }

    /**
     * Like requestInterstitial, the result is answered later by the callback passed in, not here.
     */
    private void requestRewarded(MethodCall call, MethodResult result, AdRequestCallback showListener) {
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        if (zoneIdOrActivityInvalid(result, zoneId)) {
            return;
        }

        TapsellPlus.requestRewardedVideoAd(activity, zoneId, showListener);
    }

    /**
     * The banner type is checked before zone and activity, so a bad banner_type reports 03 even
     * when the activity is gone.
     */
    private void requestStandard(MethodCall call, MethodResult result) {
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        // A missing banner_type becomes -1, which getBannerType maps to null; for example, 3 maps
        // to BANNER_300x250.
        int bannerType = getIntOrMinus1(call, "banner_type");
        TapsellPlusBannerType tapsellPlusBannerType = getBannerType(bannerType);

        if (tapsellPlusBannerType == null) {
            result.error(ERROR_CODE_BANNER_TYPE, "'banner_type' must be between 1 and 6", null);
            return;
        }

        if (zoneIdOrActivityInvalid(result, zoneId)) {
            return;
        }

        TapsellPlus.requestStandardBannerAd(activity, zoneId, tapsellPlusBannerType, getStandardAdRequestCallback(result, zoneId));
        // Answers true right after starting the request; the loaded banner's ids reach the
        // receiver as a notifyRequestResponse event.
        result.success(true);
    }

    /**
     * Only an empty string counts as invalid, because getStringOrEmpty has already folded null and
     * wrong types into "".
     */
    private boolean responseIdInvalid(String responseId, MethodResult result) {
        if (responseId.isEmpty()) {
            result.error(ERROR_CODE_RESPONSE_ID, "Valid 'response_id' is required", null);
            return true;
        }
        return false;
    }

    /**
     * Short-circuits, so at most one error is sent per call, and the activity error 12 takes
     * precedence over 11.
     */
    private boolean responseIdOrActivityInvalid(MethodResult result, String responseId) {
        return activityInvalid(result) || responseIdInvalid(responseId, result);
    }

    /**
     * Sends are posted to the UI thread through EventRunnable instead of being sent from whatever
     * thread the SDK callback runs on.
     */
    private void sendEvent(BasicMessageChannel channel, String method, Object arguments) {
        MainThreadExecutor.runOnUiThread(new EventRunnable(channel, method, arguments));
    }

    private void setDebugMode(MethodCall call, MethodResult result) {
        if (activityInvalid(result)) {
            return;
        }
        // A missing or non-Integer log_level gives the -1 sentinel, while any other integer,
        // including other negatives, is passed on as it is.
        int logLevel = getIntOrMinus1(call, "log_level");
        if (logLevel == -1) {
            result.error(ERROR_CODE_DEBUG_MODE, "Valid 'log_level' is needed", null);
        } else {
            TapsellPlus.setDebugMode(logLevel);
            result.success(true);
        }
    }

    /**
     * Has no activity check; only a missing consent value is rejected, with 05.
     */
    private void setGDPRConsent(MethodCall call, MethodResult result) {
        Boolean consent = call.argument("consent");
        if (consent == null) {
            result.error(ERROR_CODE_CONSENT_INVALID, "consent not passed. Either false or true", null);
        } else {
            TapsellPlus.setGDPRConsent(activity, consent);
            result.success(true);
        }
    }

    /**
     * The shared show listener sends opened, closed, error and rewarded events for this ad.
     */
    private void showInterstitial(MethodCall call, MethodResult result, AdShowListener showListener) {
        String interstitialResponseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        if (responseIdOrActivityInvalid(result, interstitialResponseId)) {
            return;
        }
        TapsellPlus.showInterstitialAd(activity, interstitialResponseId, showListener);
        result.success(true);
    }

    /**
     * Opened events here carry the native-model map with ad content fields, not the plain two-key
     * map.
     */
    private void showNative(MethodCall call, MethodResult result, AdShowListener showListener) {
        String responseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        if (responseIdOrActivityInvalid(result, responseId)) {
            return;
        }

        // Uses a listener built in place that handles only opened and error.
        TapsellPlus.showNativeAd(activity, responseId, new AdShowListener() {

            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                sendEvent(methodChannel, EVENT_ON_OPENED, tapsellPlusNativeAdModel(tapsellPlusAdModel));
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                sendEvent(methodChannel, EVENT_ON_ERROR, tapsellPlusErrorModelMap(tapsellPlusErrorModel));
            }
        });
        result.success(true);
    }

    /**
     * Uses the shared show listener, so the onRewarded events reach the receiver as
     * TapsellPlusListener.onRewarded.
     */
    private void showRewarded(MethodCall call, MethodResult result, AdShowListener showListener) {
        String responseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        if (responseIdOrActivityInvalid(result, responseId)) {
            return;
        }
        TapsellPlus.showRewardedVideo(activity, responseId, showListener);
        result.success(true);
    }

    @SuppressLint("RtlHardcoded")
    private void showStandardBanner(MethodCall call, MethodResult result) {
        String responseId = getStringOrEmpty(call, RESPONSE_ID_KEY);
        int horizontalGravity = getIntOrMinus1(call, "horizontal_gravity");
        int verticalGravity = getIntOrMinus1(call, "vertical_gravity");
        int topMargin = getInt(call, "margin_top", 0);
        int bottomMargin = getInt(call, "margin_bottom", 0);
        int rightMargin = getInt(call, "margin_right", 0);
        int leftMargin = getInt(call, "margin_left", 0);

        if (responseIdOrActivityInvalid(result, responseId)) {
            return;
        }

        // Gravity is checked only after the response id and activity, so those errors take
        // precedence over 04.
        if (horizontalGravity == -1 || verticalGravity == -1) {
            result.error(ERROR_CODE_INVALID_GRAVITY, "Horizontal or Vertical gravity is not set or set with invalid value", null);
            return;
        }

        // All view work runs on the UI thread, so the result.success at the end is sent from
        // there, after the container exists.
        MainThreadExecutor.runOnUiThread(() -> {
            View rootView = activity.findViewById(android.R.id.content);
            // Finds the container left by an earlier show, so repeated shows reuse one view
            // instead of stacking new ones.
            FrameLayout existingBannerView = (FrameLayout) rootView.findViewWithTag("STANDARD_BANNER_VIEW_TAG");

            // The horizontal value selects top/bottom, the vertical value selects left/right.
            int fixedHorizontalGravity = (horizontalGravity == TOP) ? Gravity.TOP :
                    (horizontalGravity == BOTTOM) ? Gravity.BOTTOM : Gravity.CENTER;

            // Example: vertical_gravity 2 gives RIGHT, 0 gives LEFT, and any other value, such as
            // 1 or 5, gives CENTER.
            int fixedVerticalGravity = (verticalGravity == RIGHT) ? Gravity.RIGHT :
                    (verticalGravity == LEFT) ? Gravity.LEFT : Gravity.CENTER;

            // Example: horizontal 2 with vertical 0 gives Gravity.BOTTOM | Gravity.LEFT, so the
            // banner wraps its content in the bottom-left corner.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, fixedHorizontalGravity | fixedVerticalGravity);
            // setMargins takes left, top, right and bottom in that order, which differs from the
            // order the values were read in.
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

            // The first show creates the tagged container and adds it over the content view with
            // these layout params.
            if (existingBannerView == null) {
                FrameLayout bannerView = new FrameLayout(activity);
                bannerView.setTag("STANDARD_BANNER_VIEW_TAG");
                activity.addContentView(bannerView, layoutParams);
                existingBannerView = bannerView;
            } else {
                // A reused container is emptied before the new ad is placed, given the new
                // position, and made visible again, since hideStandard may have hidden it.
                existingBannerView.removeAllViews();
                existingBannerView.setLayoutParams(layoutParams);
                existingBannerView.setVisibility(View.VISIBLE);
            }

            // Opened and error events are sent as plain maps; this listener has no closed or
            // rewarded handling.
            TapsellPlus.showStandardBannerAd(activity, responseId, existingBannerView, new AdShowListener() {
                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    sendEvent(methodChannel, EVENT_ON_OPENED, tapsellPlusAdModelMap(tapsellPlusAdModel));
                }

                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    sendEvent(methodChannel, EVENT_ON_ERROR, tapsellPlusErrorModelMap(tapsellPlusErrorModel));
                }
            });
            result.success(true);
        });
    }

    /**
     * Mirrors responseIdInvalid, but fails with code 10 for an empty zone_id.
     */
    private boolean zoneIdInvalid(String zoneId, MethodResult result) {
        if (zoneId.isEmpty()) {
            result.error(ERROR_CODE_ZONE_ID, "Valid 'zone_id' is required", null);
            return true;
        }
        return false;
    }

    /**
     * The activity is checked first, so code 12 hides a missing zone id.
     */
    private boolean zoneIdOrActivityInvalid(MethodResult result, String zoneId) {
        return activityInvalid(result) || zoneIdInvalid(zoneId, result);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodResult result) {
        // Used only by the interstitial, rewarded and failed-report paths; it answers the pending
        // result with the response id on success.
        AdRequestCallback showListener = new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                result.success(tapsellPlusAdModel.getResponseId());
            }

            @Override
            public void error(String message) {
                // The fixed text is passed as the error code and the SDK message as the error
                // message.
                result.error("Failed to request for ad", message, null);
            }
        };

        // Forwards every show lifecycle step as an event, because the call's result has already
        // been answered by then.
        AdShowListener adShowListener = new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                sendEvent(methodChannel, EVENT_ON_OPENED, tapsellPlusAdModelMap(tapsellPlusAdModel));
            }

            @Override
            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                sendEvent(methodChannel, EVENT_ON_CLOSED, tapsellPlusAdModelMap(tapsellPlusAdModel));
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                sendEvent(methodChannel, EVENT_ON_ERROR, tapsellPlusErrorModelMap(tapsellPlusErrorModel));
            }

            @Override
            public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                sendEvent(methodChannel, EVENT_ON_REWARDED, tapsellPlusAdModelMap(tapsellPlusAdModel));
            }
        };

        // Unknown method names fall through to notImplemented.
        switch (call.method) {
            case "TapsellPlus.initialize":
                initialize(call, result);
                break;
            case "TapsellPlus.requestNativeAd":
                requestNative(call, result);
                break;
            case "TapsellPlus.showNativeAd":
                showNative(call, result, adShowListener);
                break;
            case "TapsellPlus.displayStandardBannerAd":
                displayStandard(call, result);
                break;
            case "TapsellPlus.requestStandardBannerAd":
                requestStandard(call, result);
                break;
            case "TapsellPlus.showInterstitialAd":
                showInterstitial(call, result, adShowListener);
                break;
            case "TapsellPlus.destroyStandardBannerAd":
                destroyStandardBanner(call, result);
                break;
            case "TapsellPlus.hideStandardBannerAd":
                hideStandard(call, result);
                break;
            case "TapsellPlus.setDebugMode":
                setDebugMode(call, result);
                break;
            case "TapsellPlus.setGDPRConsent":
                setGDPRConsent(call, result);
                break;
            case "TapsellPlus.requestRewardedVideoAd":
                requestRewarded(call, result, showListener);
                break;
            case "TapsellPlus.showRewardedVideoAd":
                showRewarded(call, result, adShowListener);
                break;
            case "TapsellPlus.requestInterstitialAd":
                requestInterstitial(call, result, showListener);
                break;
            case "TapsellPlus.nativeBannerAdClicked":
                nativeClicked(call, result);
                break;
            case "TapsellPlus.showStandardBannerAd":
                showStandardBanner(call, result);
                break;
            case "TapsellPlus.sendAdMobNativeAdFailedReport":
                sendAdMobNativeAdFailedReport(call, result, showListener);
                break;
            case "TapsellPlus.sendAdMobNativeAdWin":
                sendAdMobNativeAdWin(call, result);
                break;
            case "TapsellPlus.sendAdMobNativeAdShowStart":
                sendAdMobNativeAdShowStart(call, result);
                break;
            case "TapsellPlus.sendAdMobNativeAdSuccessReport":
                sendAdMobNativeAdSuccessReport(call, result);
                break;
            default:
                result.notImplemented();
        }
    }

    /**
     * Uses AbstractIdMap.isValid for the activity check instead of activityInvalid, but reports
     * the same code 12.
     */
    public void sendAdMobNativeAdFailedReport(MethodCall call, MethodResult result, AdRequestCallback callback) {
        // Nothing is reported when the activity check fails; the call is answered with code "12".
        if (!AbstractIdMap.isValid(activity)) {
            result.error(ERROR_CODE_CRAP_ACTIVITY, "Application activity must be present to do such request", null);
            return;
        }

        Logger.log(android.util.Log.DEBUG, Logger.buildTag(TAG), "sendAdMobNativeAdFailedReport() Called.", null);
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        String adNetworkZoneId = getStringOrEmpty(call, AD_NETWORK_ZONE_ID_KEY);
        // ad_network_show_error is expected to be a JSON string that Gson turns into an
        // AdNetworkErrorModel.
        String adNetworkShowErrorJson = getStringOrEmpty(call, "ad_network_show_error");
        Gson gson = new Gson();
        AdNetworkErrorModel adNetworkErrorModel = gson.fromJson(adNetworkShowErrorJson, AdNetworkErrorModel.class);

        // Carries the request callback from onMethodCall, which is the only part of this path that
        // can answer the result after the activity check.
        AdRequestParameters parameters = new AdRequestParameters(zoneId, callback, adNetworkZoneId, AdTypeEnum.NATIVE_BANNER, SdkPlatform.Flutter);
        AdSdkInstance.getInstance(activity);
        Activity activity = this.activity;

        AdManager adManager = new AdManager(1);

        // No result is answered directly here; the reply depends on the callback carried in the
        // parameters.
        adManager.onRequestError(parameters, activity, adNetworkErrorModel);
    }

    /**
     * Has no activity check; it only reads the zone cache and marks a tracker.
     */
    public void sendAdMobNativeAdShowStart(MethodCall call, MethodResult result) {
        Logger.log(android.util.Log.DEBUG, Logger.buildTag(TAG), "sendAdMobNativeAdShowStart() Called.", null);
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        String adNetworkZoneId = getStringOrEmpty(call, AD_NETWORK_ZONE_ID_KEY);

        AdSdkInstance.getInstance(activity);
        new HashMap<>();
        ZoneCache zoneCache = ZoneCache.getInstance();

        // The tracker is marked only when the zone is cached and a tracker exists for the given
        // adnetwork_zone_id. Otherwise nothing is recorded. Every path answers true.
        if (!zoneCache.zones.containsKey(zoneId)) {
            result.success(true);
            return;
        }

        // Checked again after the containsKey test, so a cached key with a null entry also ends
        // with true and no marking.
        ZoneCacheEntry entry = zoneCache.getEntry(zoneId);

        if (entry == null) {
            result.success(true);
            return;
        }

        // Finds the tracker for this ad network zone within the zone's cache entry; a null tracker
        // leaves the cache unchanged.
        ZoneModelTracker tracker = ZoneTrackerHelper.getTracker(entry, adNetworkZoneId);

        if (tracker != null) {
            tracker.setHasTriedToShow(true);
            // Records the show time as wall-clock milliseconds from System.currentTimeMillis.
            tracker.setShowTimestamp(System.currentTimeMillis());
        }
        result.success(true);
    }

    /**
     * Marks the zone and ad network zone as filled and always answers true, with no activity or
     * argument check.
     */
    public void sendAdMobNativeAdSuccessReport(MethodCall call, MethodResult result) {
        Logger.log(android.util.Log.DEBUG, Logger.buildTag(TAG), "sendAdMobNativeAdSuccessReport() Called.", null);
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        String adNetworkZoneId = getStringOrEmpty(call, AD_NETWORK_ZONE_ID_KEY);

        AdSdkInstance.getInstance(activity);
        new HashMap<>();

        // Empty ids from missing arguments are passed through unchanged.
        AdManager.onAdFilled(zoneId, adNetworkZoneId);
        result.success(true);
    }

    /**
     * Like the success report, it has no argument checks and always answers true.
     */
    public void sendAdMobNativeAdWin(MethodCall call, MethodResult result) {
        Logger.log(android.util.Log.DEBUG, Logger.buildTag(TAG), "sendAdMobNativeAdWin() Called.", null);
        String zoneId = getStringOrEmpty(call, ZONE_ID_KEY);
        String adNetworkZoneId = getStringOrEmpty(call, AD_NETWORK_ZONE_ID_KEY);

        AdSdkInstance.getInstance(activity);
        new HashMap<>();

        // The win is marked before the show report is sent for the zone, then true is answered.
        AdManager.onAdWon(zoneId, adNetworkZoneId);
        AdManager.sendShowReport(zoneId);
        result.success(true);
    }

    /**
     * Adds adnetwork_zone_id to the usual two ids so the receiver can report back against the
     * matching ad network zone.
     */
    private Map<String, String> admobNativeAdModelMap(AdMobNativeAdModel tapsellPlusAdModel) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(RESPONSE_ID_KEY, tapsellPlusAdModel.getResponseId());
        hashMap.put(ZONE_ID_KEY, tapsellPlusAdModel.getZoneId());
        hashMap.put(AD_NETWORK_ZONE_ID_KEY, tapsellPlusAdModel.getAdNetworkZoneId());

        return hashMap;
    }

    /**
     * Accepts 0 through 6, in the order 320x50, 320x100, 250x250, 300x250, 468x60, 728x90 and
     * 160x600; any other value, including the -1 sentinel, gives null.
     */
    private TapsellPlusBannerType getBannerType(int bannerType) {
        TapsellPlusBannerType tapsellPlusBannerType = null;
        switch (bannerType) {
            case 0:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_320x50;
                break;
            case 1:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_320x100;
                break;
            case 2:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_250x250;
                break;
            case 3:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_300x250;
                break;
            case 4:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_468x60;
                break;
            case 5:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_728x90;
                break;
            case 6:
                tapsellPlusBannerType = TapsellPlusBannerType.BANNER_160x600;
                break;
        }
        return tapsellPlusBannerType;
    }

    /**
     * Unlike the other events, this payload is a JSON string built by Gson from the zone and the
     * message, not a map.
     */
    private void notifyRequestError(String zoneId, String s) {
        ErrorWrapperModel errorWrapperModel = new ErrorWrapperModel(zoneId, s);
        Gson gson = new Gson();
        String errorWrapperModelJson = gson.toJson(errorWrapperModel);
        sendEvent(methodChannel, EVENT_NOTIFY_ON_REQUEST_ERROR, errorWrapperModelJson);
    }

    /**
     * The plain two-key event payload shared by request responses and the opened, closed and
     * rewarded events.
     */
    private Map<String, String> tapsellPlusAdModelMap(TapsellPlusAdModel tapsellPlusAdModel) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(RESPONSE_ID_KEY, tapsellPlusAdModel.getResponseId());
        hashMap.put(ZONE_ID_KEY, tapsellPlusAdModel.getZoneId());
        return hashMap;
    }

    /**
     * Error payload: the two ids plus error_message, taken from the SDK error model.
     */
    private Map<String, String> tapsellPlusErrorModelMap(TapsellPlusErrorModel tapsellPlusErrorModel) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(RESPONSE_ID_KEY, tapsellPlusErrorModel.getResponseId());
        hashMap.put(ZONE_ID_KEY, tapsellPlusErrorModel.getZoneId());
        hashMap.put(ERROR_KEY, tapsellPlusErrorModel.getErrorMessage());
        return hashMap;
    }

    /**
     * Always holds zone_id and response_id; the content fields are added only for the one nested
     * model type checked below.
     */
    private Map<String, String> tapsellPlusNativeAdModel(TapsellPlusAdModel tapsellPlusAdModel) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(ZONE_ID_KEY, tapsellPlusAdModel.getZoneId());
        hashMap.put(RESPONSE_ID_KEY, tapsellPlusAdModel.getResponseId());

        // Both type checks must pass; otherwise the map has no native_ad key, and the receiver
        // gets only the ids.
        if (tapsellPlusAdModel instanceof TapsellPlusNativeAdModel) {
            TapsellPlusNativeAdModel nativeAdModel = (TapsellPlusNativeAdModel) tapsellPlusAdModel;
            if (nativeAdModel.getGeneralNativeAdModel() instanceof TapsellNativeAdModel) {
                TapsellNativeAdModel adModel = (TapsellNativeAdModel) nativeAdModel.getGeneralNativeAdModel();
                // native_ad is sent as the string "true", not as a boolean, because every value in
                // this map is a String.
                hashMap.put("native_ad", "true");
                hashMap.put(TITLE_KEY, adModel.getTitle());
                hashMap.put(DESCRIPTION_KEY, adModel.getDescription());
                hashMap.put(CALL_TO_ACTION_TEXT_KEY, adModel.getCallToActionText());
                hashMap.put(ICON_URL_KEY, adModel.getIconUrl());
                hashMap.put(AD_ID_KEY, adModel.getAdId());
                hashMap.put(PORTRAIT_STATIC_IMAGE_URL_KEY, adModel.getPortraitStaticImageUrl());
                hashMap.put(LANDSCAPE_STATIC_IMAGE_URL_KEY, adModel.getLandscapeStaticImageUrl());
            }
        }

        return hashMap;
    }
}
