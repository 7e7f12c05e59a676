/*
 * Runs ad waterfalls: it gets a zone's ordered list of network zones from stored preferences or
 * from a server, then requests one network at a time until one fills or every one has failed, and
 * later shows the first network that filled and has not been shown. Progress for each zone lives
 * in the shared ZoneCache singleton as a ZoneCacheEntry, whose trackers map holds request, fill,
 * win, show and error flags for each network zone id. adNetworkMap holds one implementation per
 * AdNetworkEnum and also collects error messages per zone. startWaterfall has to store the entry
 * before requests, fills or shows can find it, and fill and show outcomes end in report posts to
 * the event endpoints.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkModel;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallPrivacySettings;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.WaterfallViewInfo;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AdManager {

    public static volatile AdManager instance;
    public static AdManager backupInstance;
    /**
     * Raw map used with two kinds of key: an AdNetworkEnum maps to its AdNetworkImp, added by
     * initAdNetwork and read by getAdNetwork; a server zone id string maps to a LinkedHashMap from
     * network zone id to error message, added by onRequestError and removed when
     * chooseAdNetworkToRequest finds no network left.
     */
    public final HashMap adNetworkMap;


    public AdManager(int type) {
        // Every variant starts with an empty map.
        switch (type) {
            case 1:
                adNetworkMap = new HashMap<>();
                return;
            case 2:
                adNetworkMap = new HashMap<>();
                return;
            case 3:
                adNetworkMap = new HashMap<>();
                return;
            default:
                adNetworkMap = new HashMap<>();
                return;
        }
    }





    /**
     * Does nothing when the local id has no cache entry, so a state set before startWaterfall has
     * stored the entry is lost. The entry is still null-checked after the containsKey test.
     */
    public static void setRequestState(String zoneLocalId, RequestStateEnum requestStateEnum) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        if (!zoneCache.zones.containsKey(zoneLocalId)) {
            return;
        }
        ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
        if (entry != null) {
            entry.requestState = requestStateEnum;
        }
    }





    /**
     * The stored waterfall is kept in preferences under the server zone id, not the local id. With
     * a stored copy, the server fetch is sent with a MapUtilsImp callback and the stored copy
     * starts at once. Without one, nothing starts here; the result goes to a
     * WaterfallFetchCallback that holds this manager, the activity and the parameters.
     */
    public void runWaterfall(Activity activity, AdRequestParameters adRequestParameters) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "runWaterfall() Called.", null);

        String zoneId = adRequestParameters.getZoneId();

        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "getWaterfallFromCache() Called.", null);
        WaterfallModel waterfallModel = null;
        // Any failure while reading or parsing the stored JSON is ignored and treated as no stored
        // copy. Gson also returns null for a null string, which leads to the same branch.
        try {
            String storedModel = PreferenceManager.getInstance().getString(zoneId);
            waterfallModel = new Gson().fromJson(storedModel, WaterfallModel.class);
        } catch (Exception ignored) {
        }

        if (waterfallModel != null) {
            Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "fetchWaterfallFromServer() Called.", null);
            // getWaterfallFromServer only enqueues the HTTP call, so the stored waterfall below
            // starts without waiting for the server.
            getWaterfallFromServer(activity, adRequestParameters, new MapUtilsImp());

            startWaterfall(activity, adRequestParameters, waterfallModel);
        }
        else {
            getWaterfallFromServer(activity, adRequestParameters, new WaterfallFetchCallback(this, activity, adRequestParameters));
        }
    }

    /**
     * Runs a zone's waterfall for one request: a fresh cache entry with a tracker per network, then
     * the first request.
     */
    public void startWaterfall(Activity activity, AdRequestParameters adRequestParameters, WaterfallModel waterfallModel) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        String zoneId = adRequestParameters.getZoneId();
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        // Putting a new entry replaces any earlier entry for the same local id, which drops the
        // trackers and flags of a previous run. The cache is keyed by the local id, while the
        // entry keeps the server zone id for show parameters.
        ZoneCacheEntry zoneCacheEntry = new ZoneCacheEntry(zoneId, waterfallModel);
        HashMap zones = zoneCache.zones;
        zones.put(zoneLocalId, zoneCacheEntry);

        // The entry is read back from the cache and its model's waterfall gives the order of the
        // trackers. A null model or waterfall leaves trackers empty, and the first request then
        // goes straight to the all-failed branch.
        ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
        WaterfallModel cachedModel = entry != null ? entry.waterfallModel : null;
        List<ZoneModel> waterfall = cachedModel != null ? cachedModel.getWaterfall() : null;

        if (waterfall != null) {
            for (ZoneModel zoneModel : waterfall) {
                String networkZoneId = zoneModel.getZoneId();
                AdNetworkEnum name = zoneModel.getName();
                if (zones.containsKey(zoneLocalId)) {
                    ZoneCacheEntry zoneEntry = zoneCache.getEntry(zoneLocalId);
                    if (zoneEntry != null) {
                        ZoneModelTracker tracker = new ZoneModelTracker(name);
                        // Trackers are keyed by the network's own zone id and iterated in
                        // insertion order, so a waterfall [A:z1, B:z2] is requested z1 first, then
                        // z2. A repeated network zone id replaces the earlier tracker but keeps
                        // its first position.
                        zoneEntry.trackers.put(networkZoneId, tracker);
                    }
                }
            }
        }
        // IN_REQUEST is set before the first request because chooseAdNetworkToRequest can finish
        // at once. With an empty waterfall it calls failRequest, which sets FINISHED, and a later
        // IN_REQUEST would overwrite that.
        setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.IN_REQUEST);
        chooseAdNetworkToRequest(activity, adRequestParameters);
    }

    /**
     * Creates at most one implementation per network. A later call for a network already in the
     * map does nothing, even with different ids in the model.
     */
    public void initAdNetwork(Context context, AdNetworkEnum adNetwork, AdNetworkModel adNetworkModel) {
        Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "initAdNetwork", null);
        HashMap adNetworks = adNetworkMap;
        if (!adNetworks.containsKey(adNetwork)) {
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "adNetwork ".concat(adNetwork.name()).concat(" added to HashMap"), null);
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "getAdNetworkClassByName " + adNetwork, null);

            AdNetworkImp adNetworkImpl;
            switch (adNetwork) {
                case TAPSELL:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init tapsell", null);
                    // Each id is written to SdkSettings before the implementation is created, and
                    // the initialize calls read it back from there.
                    SdkSettings.getInstance().adNetworkIds.tapsellId = adNetworkModel.getParams().getId();
                    // TAPSELL builds its implementation from the context and calls neither
                    // setAdNetwork nor a separate initialize here.
                    adNetworkImpl = new DefaultAdNetworkImp(context);
                    break;
                case UNITY_ADS:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init unity", null);
                    SdkSettings.getInstance().adNetworkIds.unityAdId = adNetworkModel.getParams().getId();
                    adNetworkImpl = new UnityAdsImp();
                    adNetworkImpl.setAdNetwork(AdNetworkEnum.UNITY_ADS);
                    UnityAdsImp.initialize(context, SdkSettings.getInstance().adNetworkIds.unityAdId);
                    break;
                case AD_MOB:
                    {
                        Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init adMob", null);
                        SdkSettings.getInstance().adNetworkIds.adMobId = adNetworkModel.getParams().getId();
                        adNetworkImpl = new DefaultAdNetworkImp();
                        adNetworkImpl.setAdNetwork(AdNetworkEnum.AD_MOB);
                        String adMobId = SdkSettings.getInstance().adNetworkIds.adMobId;
                        // When the MobileAds class is absent, break still reaches the put below,
                        // so the AD_MOB implementation is stored and only the SDK initialize is
                        // skipped.
                        if (!AbstractIdMap.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
                            Logger.error("AdMobImp", "admob imp error");
                            break;
                        }
                        // MobileAds.initialize runs only when the app's metadata flag
                        // TAPSELL_ADMOB_AUTO_INITIALIZE is enabled, as read by isMetaDataEnabled;
                        // otherwise nothing here initializes it.
                        if (AdNetworkImp.isMetaDataEnabled(context, "TAPSELL_ADMOB_AUTO_INITIALIZE")) {
                            Logger.log(Log.DEBUG, Logger.buildTag("AdMobImp"), "initializing", null);
                            MobileAds.initialize(context, new AdMobInitListener());
                        }
                        break;
                    }
                case CHARTBOOST:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init chartBoost", null);
                    SdkSettings.getInstance().adNetworkIds.chartBoostId = adNetworkModel.getParams().getId();
                    // Chartboost needs both the id and the signature from the same params, and
                    // both are read back from SdkSettings for initialize.
                    SdkSettings.getInstance().adNetworkIds.chartBoostSig = adNetworkModel.getParams().getSignature();
                    adNetworkImpl = new ChartboostImp();
                    adNetworkImpl.setAdNetwork(AdNetworkEnum.CHARTBOOST);
                    ChartboostImp.initialize(context, SdkSettings.getInstance().adNetworkIds.chartBoostId,
                            SdkSettings.getInstance().adNetworkIds.chartBoostSig);
                    break;
                case FACEBOOK:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init facebook", null);
                    SdkSettings.getInstance().adNetworkIds.facebookId = adNetworkModel.getParams().getId();
                    adNetworkImpl = new FacebookImp();
                    adNetworkImpl.setAdNetwork(AdNetworkEnum.FACEBOOK);
                    FacebookImp.initialize(context);
                    break;
                case APPLOVIN:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init applovin", null);
                    SdkSettings.getInstance().adNetworkIds.appLovinId = adNetworkModel.getParams().getId();
                    adNetworkImpl = new AppLovinImp();
                    adNetworkImpl.setAdNetwork(AdNetworkEnum.APPLOVIN);
                    AppLovinImp.initialize(context, SdkSettings.getInstance().adNetworkIds.appLovinId);
                    break;
                case MINTEGRAL:
                    Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "init mintegral", null);
                    SdkSettings.getInstance().adNetworkIds.mintegralId = adNetworkModel.getParams().getId();
                    SdkSettings.getInstance().adNetworkIds.mintegralKey = adNetworkModel.getParams().getKey();
                    adNetworkImpl = new MintegralImp();
                    adNetworkImpl.setAdNetwork(AdNetworkEnum.MINTEGRAL);
                    // As with AdMob, a missing MBridgeSDK class only logs an error, and the
                    // implementation is still stored.
                    if (!AbstractIdMap.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
                        Logger.error("MintegralImp", "mintegral imp error");
                    } else {
                        String mintegralId = SdkSettings.getInstance().adNetworkIds.mintegralId;
                        String mintegralKey = SdkSettings.getInstance().adNetworkIds.mintegralKey;
                        // Initialization is posted to the main thread as a NetworkTask that
                        // carries the implementation, context, id and key captured at this point.
                        MainThreadExecutor.post(new NetworkTask(adNetworkImpl, context, mintegralId, mintegralKey, 10));
                    }
                    break;
                default:
                    // Networks without a case of their own get a DefaultAdNetworkImp built from
                    // the context, with no id written to SdkSettings.
                    adNetworkImpl = new DefaultAdNetworkImp(context);
                    break;
            }

            // The map entry is stored after the switch, so every branch, including the ones whose
            // SDK class was missing, marks the network as known.
            adNetworks.put(adNetwork, adNetworkImpl);
        }
    }

    /**
     * Returns null for a network never passed to initAdNetwork. The request and show paths handle
     * that by posting a task in place of calling the implementation.
     */
    public AdNetworkImp getAdNetwork(AdNetworkEnum name) {
        Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "getAdNetwork", null);
        return (AdNetworkImp) adNetworkMap.get(name);
    }





    /**
     * Records the error on the failing network's tracker and in the zone's errors (which the all
     * failed message shows), then moves on to the next one. This recursion ends because each
     * chooseAdNetworkToRequest call marks one more tracker as tried.
     */
    public void onRequestError(AdRequestParameters adRequestParameters, Activity activity, AdNetworkErrorModel adNetworkErrorModel) {
        ((Map) adNetworkMap.computeIfAbsent(adRequestParameters.getZoneId(), zone -> new LinkedHashMap<>())).put(adNetworkErrorModel.getZoneId(), adNetworkErrorModel.getMessage());
        // The tracker is found by the network zone id that the error model reports. This has to
        // match the key startWaterfall gave it; otherwise the flags are not set, but the waterfall
        // still moves on below.
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        ZoneCache zoneCache = ZoneCache.getInstance();
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
            if (entry != null) {
                ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(entry, adNetworkErrorModel.getZoneId());
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasErrorInRequest(true);
                    zoneModelTracker.setRequestErrorMessage(adNetworkErrorModel.getMessage());
                    zoneModelTracker.setRequestErrorCode(adNetworkErrorModel.getCode());
                    // Request error message, code and time stay on the tracker, and
                    // sendRequestReport reads them back.
                    zoneModelTracker.setRequestErrorTimestamp(System.currentTimeMillis());
                }
            }
        }

        chooseAdNetworkToRequest(activity, adRequestParameters);
    }

    /**
     * Builds a WaterfallRequestModel from settings, identity, privacy state and, for standard
     * banners, the size. It posts that model as JSON to waterfall/{appId}/{zoneId}. The given
     * mapUtils goes with the response to WaterfallResponseCallback, and that callback handles the
     * response.
     */
    public void getWaterfallFromServer(Activity activity, AdRequestParameters adRequestParameters, MapUtils mapUtils) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "getWaterfallFromServer() Called.", null);

        StackTraceHolder stackTraceHolder = StackTraceHolder.getInstance();
        SdkConfigurationModel config = AbstractIdMap.getConfig();
        String stackTrace;
        // The stack trace is sent only when a server config exists and enables it. Otherwise an
        // empty string is sent, never null.
        if (config != null && AbstractIdMap.getConfig().isStackTraceEnabled()) {
            stackTrace = stackTraceHolder.stackTrace != null? stackTraceHolder.stackTrace : "";
        }
        else {
            stackTrace = "";
        }
        final String packageName = SdkSettings.getInstance().packageName;
        final int versionCode = SdkSettings.getInstance().versionCode;
        SdkSettings sdkConfig = SdkSettings.getInstance();
        // A missing advertising client id is loaded from preferences and kept in SdkSettings. It
        // can still be null when preferences hold none.
        if (StringUtils.isEmpty(sdkConfig.advertisingClientId)) {
            sdkConfig.advertisingClientId = PreferenceManager.getInstance().getPreferences().getString("advertising-client-id", null);
        }
        final String advertisingClientId = sdkConfig.advertisingClientId;
        final String identityValue = (String) SdkSettings.getInstance().getIdentity().value;
        final int identityType = SdkSettings.getInstance().getIdentity().type;
        // Identity type 2 is sent as developer and 1 as app. Any other type sends null as the type
        // name.
        final String identityTypeName = identityType == 2 ? "developer" : identityType == 1 ? "app" : null;
        ObjectHolder gdprController = ObjectHolder.getInstance();
        // One privacy settings object is created and then reused; each call below overwrites its
        // three fields with the current consent status, dialog decision and installation source.
        if ((WaterfallPrivacySettings)gdprController.privacySettings == null) {
            gdprController.privacySettings = new WaterfallPrivacySettings();
        }
        ConsentStatus userConsentStatus = ObjectHolder.getGdprConsent();
        boolean sdkConsent = gdprController.shouldShowGdprDialog(activity);
        SdkSettings installationConfig = SdkSettings.getInstance();
        String installationSource = installationConfig.getInstallationSource(activity);
        ((WaterfallPrivacySettings)gdprController.privacySettings).setUserConsentStatus(userConsentStatus);
        ((WaterfallPrivacySettings)gdprController.privacySettings).setSdkConsentStatus(sdkConsent);
        ((WaterfallPrivacySettings)gdprController.privacySettings).setInstallationSource(installationSource);
        Log.d("GdprController", "WaterfallPrivacySettings: userConsentStatus: " + userConsentStatus + ", sdkConsentStatus: " + sdkConsent + ", installationSource: " + installationSource);

            WaterfallPrivacySettings privacySettings = (WaterfallPrivacySettings) gdprController.privacySettings;
            WaterfallRequestModel requestModel = new WaterfallRequestModel(stackTrace, packageName, versionCode, advertisingClientId, identityValue, identityTypeName, privacySettings);

            // Only standard banner requests carry a size, written as width*height; for example
            // BANNER_300x250 sends 300*250. Banner types without a case send a null size.
            if (adRequestParameters instanceof StandardBannerAdRequestParameters) {
                StandardBannerAdRequestParameters standardBannerAdRequestParameters = (StandardBannerAdRequestParameters) adRequestParameters;
                String size;
                switch (standardBannerAdRequestParameters.getBannerType()) {
                    case BANNER_320x50:
                        size = "320*50";
                        break;
                    case BANNER_300x250:
                        size = "300*250";
                        break;
                    case BANNER_728x90:
                        size = "728*90";
                        break;
                    case BANNER_468x60:
                        size = "468*60";
                        break;
                    case BANNER_250x250:
                        size = "250*250";
                        break;
                    case BANNER_320x100:
                        size = "320*100";
                        break;
                    case BANNER_160x600:
                        size = "160*600";
                        break;
                    default:
                        size = null;
                        break;
                }
                requestModel.setSize(size);
            }

            SdkSettings appConfig = SdkSettings.getInstance();
            // The app id is loaded from preferences only when SdkSettings has none yet, and is
            // then kept there.
            if (appConfig.appId == null) {
                appConfig.appId = PreferenceManager.getInstance().getString("PREF_APP_ID");
            }
            String appId = appConfig.appId;
            String zoneId = adRequestParameters.getZoneId();
            WaterfallResponseCallback waterfallResponseCallback = new WaterfallResponseCallback(this, adRequestParameters, mapUtils);
            MediaType mediaType = WebServices.mediaType;
            Logger.log(Log.INFO, Logger.buildTag("WebServices"), "get water fall", null);
            Request.Builder builder = new Request.Builder()
                    .url(WebServices.baseUrl + "waterfall/{appId}/{zoneId}".replace("{appId}", appId).replace("{zoneId}", zoneId));
            SdkSettings userConfig = SdkSettings.getInstance();
            if (userConfig.userId == null) {
                userConfig.userId = PreferenceManager.getInstance().getString("PREF_USER_ID");
            }
            // userId is loaded from preferences when it is unset. It has to end up non-null, since
            // OkHttp rejects null header values.
            Request request = builder
                    .header("user-id", userConfig.userId)
                    .header("sdk-version-name", "2.3.2")
                    .header("sdk-version-code", String.valueOf(200300299))
                    .post(RequestBody.create(WebServices.mediaType, new Gson().toJson(requestModel)))
                    .build();
            // The call is enqueued, so this method returns before the server responds, and the
            // callback runs later on an OkHttp thread.
            WebServices.getHttpClient().newCall(request).enqueue(waterfallResponseCallback);
    }





    /**
     * Marks the zone IS_READY, flags the tracker of the network that filled, and sends the request
     * report at once, so the report shows the waterfall as it stood at the first fill.
     */
    public static void onAdFilled(String zoneLocalId, String requestIdentity) {
        setRequestState(zoneLocalId, RequestStateEnum.IS_READY);
        ZoneCache zoneCache = ZoneCache.getInstance();
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
            if (entry != null) {
                ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(entry, requestIdentity);
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasFilled(true);
                    zoneModelTracker.setFillTimestamp(System.currentTimeMillis());
                }
            }
        }

        sendRequestReport(zoneLocalId);
    }

    /**
     * The first argument is used as the cache key, the same key other methods call the zone local
     * id. Only the win flag and its time change; no report is sent.
     */
    public static void onAdWon(String zoneId, String requestIdentity) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        if (zoneCache.zones.containsKey(zoneId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneId);
            if (entry != null) {
                ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(entry, requestIdentity);
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasWin(true);
                    zoneModelTracker.setWinTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Picks the first tracker that has filled and has not been shown, marks it as tried to show,
     * and asks that network to show. When no tracker qualifies, the zone finishes with a failure.
     */
    public void runWaterfallForShowAd(Activity activity, ShowParameter showParameter) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "runWaterfallForShowAd() Called.", null);
        ZoneCache zoneCache = ZoneCache.getInstance();
        String zoneLocalId = showParameter.getZoneLocalId();
        ZoneModel zoneModelForShow = null;
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
            // First network that has filled and has not been shown yet.
            String filledZoneId = null;
            if (entry != null && entry.trackers != null) {
                Iterator iterator = entry.trackers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry trackerEntry = (Map.Entry) iterator.next();
                    if (((ZoneModelTracker) trackerEntry.getValue()).hasFilled()
                            && !((ZoneModelTracker) trackerEntry.getValue()).hasTriedToShow()) {
                        filledZoneId = (String) trackerEntry.getKey();
                        break;
                    }
                }
            }
            // getZoneModel receives the chosen network zone id, or null when no tracker qualifies.
            zoneModelForShow = zoneCache.getZoneModel(zoneLocalId, filledZoneId);
        }

        String zoneId = null;
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry zoneCacheEntry = zoneCache.getEntry(zoneLocalId);

            zoneId = zoneCacheEntry.zoneId;
        }
        // The server zone id from the entry is copied into the show parameters, and it stays null
        // when the local id has no entry.
        showParameter.setZoneId(zoneId);
        if (zoneModelForShow != null) {
            String networkZoneId = zoneModelForShow.getZoneId();
            if (zoneCache.zones.containsKey(zoneLocalId)) {
                ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
                if (entry != null) {
                    ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(entry, networkZoneId);
                    if (zoneModelTracker != null) {
                        // The tracker is marked before the show call, so a later show on the same
                        // zone skips this network and picks the next one that filled.
                        zoneModelTracker.setHasTriedToShow(true);
                        zoneModelTracker.setShowTimestamp(System.currentTimeMillis());
                    }
                }
            }
            showParameter.setZoneModel(zoneModelForShow);
            AdManager adNetworkManager = ManagerRegistry.getAdNetworkManager();
            activity.getApplication();
            AdNetworkEnum name = showParameter.getZoneModel().getName();
            AdTypeEnum adType = showParameter.getAdType();
            AdShowCallback adShowCallback = new AdShowCallback(this, showParameter, activity, 8, false);
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "show ad", null);
            AdNetworkImp adNetworkImp = adNetworkManager.getAdNetwork(name);
            if (adNetworkImp == null) {
                // For a network that has no implementation, a NetworkTask carrying the show
                // callback is posted to the main thread, and showAd is not called.
                MainThreadExecutor.post(new NetworkTask(adNetworkManager, name, networkZoneId, adShowCallback, 11));
                return;
            }
            adNetworkImp.showAd(activity, showParameter, networkZoneId, adType, adShowCallback);
        }
        else {
            // With nothing to show, the zone is set FINISHED and the impression report is still
            // sent, and then the failure is posted to the main thread.
            setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
            sendShowReport(showParameter.getZoneLocalId());
            MainThreadExecutor.post(new ShowFailRunnable(showParameter, 1));
        }
    }

    /**
     * Picks the first tracker not yet requested, marks it, and asks that network's zone adapter to
     * load. Each call marks one tracker, so repeated failures walk the waterfall in order; for
     * example, with trackers z1 and z2, the first call requests z1, a failure routed to
     * onRequestError requests z2, and a second failure finds no candidate and takes the all-failed
     * branch.
     */
    public void chooseAdNetworkToRequest(Activity activity, AdRequestParameters adRequestParameters) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "chooseAdNetworkToRequest() Called.", null);
        ZoneModel zoneModel;
        ZoneCache zoneCache = ZoneCache.getInstance();
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
            // First network in the waterfall that has not been requested yet.
            String nextZoneId = null;
            if (entry != null && entry.trackers != null) {
                Iterator iterator = entry.trackers.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry trackerEntry = (Map.Entry) iterator.next();
                    if (!((ZoneModelTracker) trackerEntry.getValue()).hasTriedToRequest()) {
                        nextZoneId = (String) trackerEntry.getKey();
                        break;
                    }
                }
            }
            zoneModel = zoneCache.getZoneModel(zoneLocalId, nextZoneId);
        }
        else {
            zoneModel = null;
        }
        if (zoneModel != null) {
            String zoneId = zoneModel.getZoneId();
            if (zoneCache.zones.containsKey(zoneLocalId)) {
                ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
                if (entry != null) {
                    ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.getTracker(entry, zoneId);
                    if (zoneModelTracker != null) {
                        // Marking comes before the request so that a failure handled through
                        // onRequestError picks the next network and not this one again.
                        zoneModelTracker.setHasTriedToRequest(true);
                        zoneModelTracker.setRequestTimestamp(System.currentTimeMillis());
                    }
                }
            }
            AdManager adNetworkManager = ManagerRegistry.getAdNetworkManager();
            activity.getApplication();
            AdRequestListener adRequestListener = new AdRequestListener(this, activity, adRequestParameters);
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "request ad", null);
            AdNetworkImp adNetworkImp = adNetworkManager.getAdNetwork(zoneModel.getName());
            if (adNetworkImp == null) {
                // An unknown network is not requested; an error task for the listener is posted to
                // the main thread.
                MainThreadExecutor.post(new RequestErrorTask(3, adRequestListener, zoneModel));
                return;
            }
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkImp"), "requestAd() Called.", null);
            // Zone adapters are kept per zone local id and created the first time a zone asks an
            // initialized network.
            if (adNetworkImp.isInitialized()) {
                if (adNetworkImp.getZoneAdapter(adRequestParameters.getZoneLocalId()) == null) {
                    adNetworkImp.createZoneAdapter(adRequestParameters.getAdType(), adRequestParameters.getZoneLocalId());
                }
                GeneralAdRequestParams generalAdRequestParams = adRequestParameters.createGeneralAdRequestParams(activity,
                        zoneModel.getZoneId(), adRequestParameters.getAdType(), adRequestListener, zoneModel.getExtraParams());
                String requestMessage = "requestAdFromAdNetwork() Called! " + adNetworkImp.adNetwork;
                Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkImp"), requestMessage, null);
                AdNetworkAdapter zoneAdapter = adNetworkImp.getZoneAdapter(zoneLocalId);
                if (zoneAdapter != null) {
                    // The adapter gets the built params and a RequestAdTask that holds the
                    // implementation, local id and params.
                    zoneAdapter.requestAd(generalAdRequestParams,
                            new RequestAdTask(adNetworkImp, zoneLocalId, generalAdRequestParams, 7, false));
                    return;
                }
                // When the adapter is still null after creation, an error task with the built
                // params is posted.
                MainThreadExecutor.post(new RequestErrorTask(1, adNetworkImp, generalAdRequestParams));
                return;
            }
            // For a network that is not initialized, the listener and zone model are handed to a
            // posted NetworkTask, and no adapter is touched.
            MainThreadExecutor.post(new NetworkTask(adNetworkImp, 8, adRequestListener, zoneModel));
        }
        else {
            // The report is sent before failing, while the trackers still hold every network's
            // error fields.
            sendRequestReport(adRequestParameters.getZoneLocalId());

            boolean logEnabled = Logger.LOG_ENABLE;
            HashMap adNetworks = adNetworkMap;
            String message = "All Ad Networks Returned Error!";
            // Collected error messages are added to the failure message only when logging is
            // enabled. A failure to serialize them is ignored and keeps the plain message.
            if (logEnabled) {
                try {
                    Map errors = (Map) adNetworks.get(adRequestParameters.getZoneId());
                    String errorsJson = new Gson().toJson(errors);
                    if (errorsJson != null && !errorsJson.isEmpty()) {
                        message = "All Ad Networks Returned Error! - " + errorsJson;
                    }
                } catch (Exception ignored) {
                }
            }
            failRequest(adRequestParameters, message);
            // The zone's error map is removed after the failure, so a later waterfall for the same
            // zone starts collecting errors afresh.
            adNetworks.remove(adRequestParameters.getZoneId());
        }
    }

    /**
     * Sets FINISHED before returning and delivers the failure message to the caller through a
     * runnable posted to the main thread.
     */
    public static void failRequest(AdRequestParameters adRequestParameters, String message) {
        setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.FINISHED);
        MainThreadExecutor.post(new FailRequestRunnable(adRequestParameters, message, 0));
    }

    /**
     * Gives the request id of the zone's stored waterfall, or null when the local id, entry or
     * model is missing.
     */
    public static String findRequestId(String zoneLocalId) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry entry = zoneCache.getEntry(zoneLocalId);
            WaterfallModel waterfallModel = entry != null ? entry.waterfallModel : null;
            if (waterfallModel != null) {
                return waterfallModel.getRequestId();
            }
        }

        return null;
    }



    /**
     * Builds one WaterfallViewInfo per tracker in waterfall order, using status and name from the
     * MainThreadExecutor helpers and the request error fields, and posts it to
     * event/request/{requestId}. Null trackers are skipped, and the response goes to the shared
     * WebServices callback.
     */
    public static void sendRequestReport(String zoneLocalId) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        LinkedHashMap trackers = null;
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry zoneEntry = zoneCache.getEntry(zoneLocalId);
            if (zoneEntry != null) {
                trackers = zoneEntry.trackers;
            }
        }
        String requestIdentity = findRequestId(zoneLocalId);
        Logger.log(Log.DEBUG, Logger.buildTag("RequestReportManager"), "sendReport() Called.", null);

        ArrayList<WaterfallViewInfo> viewInfos = new ArrayList<>();
        if (trackers != null) {
            for (Map.Entry entry : (Set<Map.Entry>) trackers.entrySet()) {
                ZoneModelTracker tracker = (ZoneModelTracker) entry.getValue();
                if (tracker != null) {
                    WaterfallItemStatus waterfallItemStatus = MainThreadExecutor.getItemStatus(tracker);
                    viewInfos.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(
                            MainThreadExecutor.getItemName(tracker, waterfallItemStatus), tracker.getAdNetworkEnum(), waterfallItemStatus)
                            .withMessage(tracker.getRequestErrorMessage())
                            .withErrorCode(tracker.getRequestErrorCode())
                            .build());
                }
            }
        }
        WaterfallReportModel reportModel = new WaterfallReportModel(viewInfos);

        // A missing request id becomes an empty string, which leaves an empty path segment in the
        // URL, since String.replace rejects null.
        if (requestIdentity == null) {
            requestIdentity = "";
        }
        MediaType mediaType = WebServices.mediaType;
        Logger.log(Log.INFO, Logger.buildTag("WebServices"), "sendRequestEvents() Called.", null);
        Request request = new Request.Builder().url(WebServices.baseUrl + "event/request/{requestId}".replace("{requestId}", requestIdentity)).post(RequestBody.create(WebServices.mediaType, new Gson().toJson(reportModel))).build();
        WebServices.getHttpClient().newCall(request).enqueue(WebServices.callback);
    }

    /**
     * Same report shape as sendRequestReport, but each item uses the tracker's show error message
     * and code, and the report is posted to event/impression/{requestId}.
     */
    public static void sendShowReport(String zoneLocalId) {
        ZoneCache zoneCache = ZoneCache.getInstance();
        LinkedHashMap trackers = null;
        if (zoneCache.zones.containsKey(zoneLocalId)) {
            ZoneCacheEntry zoneEntry = zoneCache.getEntry(zoneLocalId);
            if (zoneEntry != null) {
                trackers = zoneEntry.trackers;
            }
        }
        String requestIdentity = findRequestId(zoneLocalId);
        Logger.log(Log.DEBUG, Logger.buildTag("ShowReportManager"), "sendReport() Called.", null);

        ArrayList<WaterfallViewInfo> waterfallViewInfos = new ArrayList<>();

        if (trackers != null) {
            for (Map.Entry entry : (Set<Map.Entry>) trackers.entrySet()) {
                ZoneModelTracker zoneModelTracker = (ZoneModelTracker) entry.getValue();
                if (zoneModelTracker != null) {
                    WaterfallItemStatus waterfallItemStatus = MainThreadExecutor.getItemStatus(zoneModelTracker);
                    waterfallViewInfos.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(
                            MainThreadExecutor.getItemName(zoneModelTracker, waterfallItemStatus), zoneModelTracker.getAdNetworkEnum(),
                            waterfallItemStatus)
                            .withMessage(zoneModelTracker.getShowErrorMessage())
                            .withErrorCode(zoneModelTracker.getShowErrorCode())
                            .build());
                }
            }
        }
        WaterfallReportModel waterfallReportModel = new WaterfallReportModel(waterfallViewInfos);
        if (requestIdentity == null) {
            requestIdentity = "";
        }
        MediaType mediaType = WebServices.mediaType;
        Logger.log(Log.INFO, Logger.buildTag("WebServices"), "send report", null);
        Request request = new Request.Builder().url(WebServices.baseUrl + "event/impression/{requestId}".replace("{requestId}", requestIdentity)).post(RequestBody.create(WebServices.mediaType, new Gson().toJson(waterfallReportModel))).build();
        WebServices.getHttpClient().newCall(request).enqueue(WebServices.callback);
    }


}
