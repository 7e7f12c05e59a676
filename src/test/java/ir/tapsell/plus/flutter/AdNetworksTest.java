/*
 * Drives the plugin end to end under Robolectric against a local AdServer configured with seven
 * networks and eight zones. Each test calls start, which writes the TAPSELL_ADMOB_AUTO_INITIALIZE
 * flag into the application's meta-data and then lets DartSide.start reset the SDK singletons,
 * start the server and initialize the plugin. The @After method shuts the server down. Requests
 * and shows go through dart.call, and listener events are read from dart.events by index. Each
 * check therefore notes events.size() before the call it inspects, so earlier events cannot match.
 */
package ir.tapsell.plus.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import adserver.AdServer;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.MethodCall;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskRunnable;
import ir.tapsell.plus.ZoneCache;
import ir.tapsell.plus.ZoneCacheEntry;
import ir.tapsell.plus.model.TapsellPlusAdModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each ad network of the waterfall, registered from the ad server's configuration, fills and shows through the plugin's start. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * Expected order of a rewarded show's events; requestAndShow waits for the last entry,
     * onClosed, so the list also decides when collection stops.
     */
    private static final List<String> REWARDED = Arrays.asList(TapsellMethodCallHandler.EVENT_ON_OPENED, TapsellMethodCallHandler.EVENT_ON_REWARDED,
            TapsellMethodCallHandler.EVENT_ON_CLOSED);
    /**
     * Each network becomes a params map of id plus extra pairs, e.g. CHARTBOOST gets {id=cb-app,
     * signature=cb-sig}. The admob-fallback zone lists AD_MOB with network zone id " " ahead of
     * TAPSELL t1, so the AdMob step can fail while the zone still fills; requestError(" ") finds
     * that step's tracker by this one-space id.
     */
    private final AdServer server = new AdServer().network("TAPSELL", "key").network("AD_MOB", "admob-app").network("UNITY_ADS", "game-1")
            .network("FACEBOOK", "fb-app").network("APPLOVIN", "sdk-key").network("CHARTBOOST", "cb-app", "signature", "cb-sig")
            .network("MINTEGRAL", "mb-app", "key", "mb-key")
            .zone("admob", "AD_MOB", "a1").zone("admob-fallback", "AD_MOB", " ", "TAPSELL", "t1")
            .zone("unity", "UNITY_ADS", "u1").zone("facebook", "FACEBOOK", "f1").zone("applovin", "APPLOVIN", "l1")
            .zone("chartboost", "CHARTBOOST", "c1").zone("mintegral", "MINTEGRAL", "m1").zone("native", "TAPSELL", "n1");
    /**
     * Set by start at the top of every test; null before it.
     */
    private DartSide dart;

    /** Starts the plugin, the manifest flag TAPSELL_ADMOB_AUTO_INITIALIZE set or not. */
    private void start(boolean adMobAutoInitialize) throws Exception {
        // The shadow package manager exposes the mutable package info, so the fresh Bundle put
        // here is the app's meta-data from then on; it is set before DartSide.start so
        // initialization sees the flag.
        ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putBoolean("TAPSELL_ADMOB_AUTO_INITIALIZE", adMobAutoInitialize);
        // A null stream keeps replies and events in dart.events without printing them.
        dart = DartSide.start(server, null);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Requests an ad of the zone and shows it: the show's listener events, up to the last expected one. */
    private List<String> requestAndShow(String type, String zone, List<String> expected) {
        // The request's answer is awaited first; its element 0 is the result, the response id that
        // the show call needs.
        Object responseId = dart.call("TapsellPlus.request" + type + "Ad", "zone_id", zone).get(0);
        // Marks where this show's events begin, so events from the request or earlier tests' calls
        // are excluded.
        int from = dart.events.size();
        dart.call("TapsellPlus.show" + type + "Ad", "response_id", responseId);
        // Waits up to 5 s for the last expected event at or after from; if it never comes, seen
        // holds whatever did arrive and the caller's equality check fails showing it.
        dart.event(expected.get(expected.size() - 1), from);
        List<String> seen = new ArrayList<>();
        // Collects every method after from in arrival order, unexpected ones included, so an extra
        // or missing event breaks equality.
        for (MethodCall event : dart.events.subList(from, dart.events.size())) {
            seen.add(event.method);
        }
        return seen;
    }

    /** The request error (code and message) recorded for the network zone id in the waterfall that lists it. */
    private static String requestError(String networkZoneId) {
        // Scans every cached waterfall; the first entry whose trackers hold the id answers "code
        // message", and null means no waterfall listed it. After admob-fallback's AdMob step fails
        // this gives "1 Invalid ad unit id".
        for (ZoneCacheEntry entry : ZoneCache.getInstance().zones.values()) {
            if (entry.trackers.containsKey(networkZoneId)) {
                return entry.trackers.get(networkZoneId).getRequestErrorCode() + " " + entry.trackers.get(networkZoneId).getRequestErrorMessage();
            }
        }
        return null;
    }

    @Test
    public void adMobRewardedInterstitialAndNativeFill() throws Exception {
        // Flag on, so AdMob is initialized and the admob zone's single step a1 can fill all three
        // formats.
        start(true);
        assertEquals(REWARDED, requestAndShow("RewardedVideo", "admob", REWARDED));
        List<String> interstitial = Arrays.asList(TapsellMethodCallHandler.EVENT_ON_OPENED, TapsellMethodCallHandler.EVENT_ON_CLOSED);
        assertEquals(interstitial, requestAndShow("Interstitial", "admob", interstitial));
        int from = dart.events.size();
        dart.call("TapsellPlus.requestNativeAd", "zone_id", "admob");
        // The native AdMob result is read from its own notify event, whose arguments name the
        // network zone that filled: a1.
        Map<?, ?> response = (Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ADMOB_NATIVE_AD_REQUEST_RESPONSE, from).arguments;
        assertEquals("a1", response.get("adnetwork_zone_id"));
    }

    @Test
    public void aFailedAdMobNativeLoadMovesTheWaterfallOn() throws Exception {
        start(true);
        int from = dart.events.size();
        // With AdMob initialized, the " " ad unit fails to load, and the zone still answers
        // through the generic request-response event from the next step.
        dart.call("TapsellPlus.requestNativeAd", "zone_id", "admob-fallback");
        assertEquals("admob-fallback", ((Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("zone_id"));
        assertEquals("1 Invalid ad unit id", requestError(" "));
    }

    @Test
    public void adMobWithoutTheManifestFlagIsNotInitializedAndMovesTheWaterfallOn() throws Exception {
        // Flag off: the AdMob step is refused as not initialized (code 0), and the full rewarded
        // sequence comes from the Tapsell step.
        start(false);
        assertEquals(REWARDED, requestAndShow("RewardedVideo", "admob-fallback", REWARDED));
        assertEquals("0 Ad network AD_MOB is not initialized", requestError(" "));
    }

    @Test
    public void unityAdsRewardsOnlyARewardedPlacement() throws Exception {
        start(false);
        assertEquals(REWARDED, requestAndShow("RewardedVideo", "unity", REWARDED));
        // No onRewarded here, so a reward during the interstitial show would make the lists
        // differ.
        List<String> interstitial = Arrays.asList(TapsellMethodCallHandler.EVENT_ON_OPENED, TapsellMethodCallHandler.EVENT_ON_CLOSED);
        assertEquals(interstitial, requestAndShow("Interstitial", "unity", interstitial));
    }

    /** Facebook's rewarded video shows the loaded ad; AppLovin's incentivized interstitial and Chartboost's rewarded video fill and show. */
    @Test
    public void facebookAppLovinAndChartboostRewardedVideosFillAndShow() throws Exception {
        start(false);
        for (String zone : new String[]{"facebook", "applovin", "chartboost"}) {
            // The zone is the assertion message, so a failure names the network that broke.
            assertEquals(zone, REWARDED, requestAndShow("RewardedVideo", zone, REWARDED));
        }
    }

    @Test
    public void mintegralBannerFillsAndIsPlaced() throws Exception {
        start(false);
        int from = dart.events.size();
        // The banner request's reply is not the response id; that arrives later in the
        // request-response event, found from index from.
        dart.call("TapsellPlus.requestStandardBannerAd", "zone_id", "mintegral", "banner_type", 1);
        Object responseId = ((Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("response_id");
        from = dart.events.size();
        dart.call("TapsellPlus.showStandardBannerAd", "response_id", responseId, "horizontal_gravity", 1, "vertical_gravity", 1);
        dart.event(TapsellMethodCallHandler.EVENT_ON_OPENED, from);
        // The banner container is looked up by its tag in the activity's content view; its first
        // child's text is the network zone id, m1, showing the Mintegral step filled it.
        FrameLayout banner = dart.activity.findViewById(android.R.id.content).findViewWithTag("STANDARD_BANNER_VIEW_TAG");
        assertEquals("m1", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void aNativeBannerIsBoundIntoTheAppsViews() throws Exception {
        start(false);
        int from = dart.events.size();
        dart.call("TapsellPlus.requestNativeAd", "zone_id", "native");
        Object responseId = ((Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("response_id");
        FrameLayout parent = new FrameLayout(dart.activity);
        // The 7 given here is checked later as the holder's contentViewTemplate.
        AdHolder holder = new AdHolder(new NativeManager(parent, 7));
        List<String> heard = new ArrayList<>();
        // Calls the plugin's Java API directly rather than through the channel, with a listener
        // that records only onOpened.
        TapsellPlus.showNativeAd(dart.activity, (String) responseId, holder, new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel ad) {
                heard.add("onOpened " + ad.getZoneId());
            }
        });
        // Both the attached ad view and onOpened come asynchronously, so this waits for both
        // before asserting.
        DartSide.settle(() -> parent.getChildCount() == 1 && !heard.isEmpty());
        assertEquals(7, holder.tapsellNativeBannerViewManager.contentViewTemplate);
        assertEquals("n1", ((TextView) parent.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("onOpened native"), heard);
    }

    @Test
    public void initializeFailuresReachTheDartSideWhileAChannelIsAttached() throws Exception {
        start(false);
        // Stopping the server after start makes the second initialize fail, which must surface as
        // a notifyError event whose JSON begins with the failure message.
        server.stop();
        int from = dart.events.size();
        dart.call("TapsellPlus.initialize", "app_id", "app-1");
        assertTrue(((String) dart.event("notifyError", from).arguments).startsWith("{\"error_message\":\"initialize failed"));
        // With the messenger's channel cleared, running a TaskRunnable directly must add no event,
        // which the unchanged event count checks.
        TapsellPlusPlugin.pluginMessenger.channel = null;
        from = dart.events.size();
        new TaskRunnable(15, TapsellPlusPlugin.pluginMessenger, new JSONObject()).run();
        assertEquals(from, dart.events.size());
    }
}
