/*
 * Tests each method the plugin's channel accepts, one job per test, against a server with a single
 * TAPSELL network and three zones. Before every test DartSide.start resets the SDK singletons and
 * zone cache and initializes the plugin afresh, and the server is stopped afterwards. Replies are
 * checked as DartSide answer lists: [result], [code, message, details], or [] for not implemented.
 * Events are checked from a recorded index, often through events(), which renders the chosen
 * methods as "method: arguments" lines.
 */
package ir.tapsell.plus.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import adserver.AdServer;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdSdkInstance;
import ir.tapsell.plus.ConsentStatus;
import ir.tapsell.plus.DefaultAdNetworkImp;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ManagerRegistry;
import ir.tapsell.plus.MethodCall;
import ir.tapsell.plus.ObjectHolder;
import ir.tapsell.plus.PreferenceManager;
import ir.tapsell.plus.TapsellAdResponse;
import ir.tapsell.plus.ZoneCache;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job of the plugin through its start: a method call in, its reply and events out. */
@RunWith(RobolectricTestRunner.class)
public class TapsellMethodCallHandlerTest {
    /**
     * The reports zone has two Tapsell steps, r1 then r2, so after r1 is reported failed the
     * waterfall has a next step that can fill.
     */
    private final AdServer server = new AdServer().network("TAPSELL", "key")
            .zone("rewarded", "TAPSELL", "t1")
            .zone("native", "TAPSELL", "n1")
            .zone("reports", "TAPSELL", "r1", "TAPSELL", "r2");
    private DartSide dart;

    @Before
    public void start() throws Exception {
        dart = DartSide.start(server, null);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private Object request(String method, String zone) {
        // Element 0 of the answer is the response id; if no answer came, call returns null and
        // this throws.
        return dart.call(method, "zone_id", zone).get(0);
    }

    /** The events of these methods from index on, after the last of them has come, as method: arguments. */
    private String events(int from, String... methods) {
        // Waits for the last named method only; other named methods that arrived earlier are
        // included, and unnamed ones such as request responses are left out.
        dart.event(methods[methods.length - 1], from);
        StringBuilder seen = new StringBuilder();
        for (MethodCall event : dart.events.subList(from, dart.events.size())) {
            if (Arrays.asList(methods).contains(event.method)) {
                seen.append(event.method).append(": ").append(event.arguments).append('\n');
            }
        }
        return seen.toString();
    }

    private long reports(String kind) {
        // The server's dispatcher thread appends reports, and streaming a synchronized list needs
        // its lock held; counts go by path prefix, e.g. "/event/request/".
        synchronized (server.reports) {
            return server.reports.stream().filter(report -> report[0].startsWith(kind)).count();
        }
    }

    private static String map(Object responseId, String zone) {
        // The expected text relies on zone_id printing before response_id in the event arguments'
        // toString.
        return "{zone_id=" + zone + ", response_id=" + responseId + "}";
    }

    @Test
    public void initializeKeepsTheIdsAndRegistersTheConfiguredNetworks() {
        // A second initialize answers [true] and overwrites the stored app id with app-2; only
        // TAPSELL was configured, so UNITY_ADS has no network.
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.initialize", "app_id", "app-2"));
        assertTrue(AdSdkInstance.initialized);
        assertTrue(ManagerRegistry.getAdNetworkManager().getAdNetwork(AdNetworkEnum.TAPSELL) instanceof DefaultAdNetworkImp);
        assertNull(ManagerRegistry.getAdNetworkManager().getAdNetwork(AdNetworkEnum.UNITY_ADS));
        assertEquals("app-2", PreferenceManager.getInstance().getString("PREF_APP_ID"));
        // A user id was generated and stored during initialize.
        assertFalse(PreferenceManager.getInstance().getString("PREF_USER_ID").isEmpty());
    }

    @Test
    public void setDebugModeSetsTheLogLevel() {
        // The level is copied into Logger.level as given, and logging is switched on.
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.setDebugMode", "log_level", 3));
        assertEquals(3, Logger.level);
        assertTrue(Logger.LOG_ENABLE);
    }

    @Test
    public void setGdprConsentIsReadBack() {
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.setGDPRConsent", "consent", true));
        assertEquals(ConsentStatus.APPROVED, ObjectHolder.getGdprConsent());
        // The reply to the false call is not checked, only the resulting REJECTED status.
        dart.call("TapsellPlus.setGDPRConsent", "consent", false);
        assertEquals(ConsentStatus.REJECTED, ObjectHolder.getGdprConsent());
    }

    @Test
    public void rewardedAndInterstitialAdsAreRequestedAndShown() {
        Object responseId = request("TapsellPlus.requestRewardedVideoAd", "rewarded");
        int from = dart.events.size();
        // The show answers [true]; its three events follow and are collected from from.
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.showRewardedVideoAd", "response_id", responseId));
        String map = map(responseId, "rewarded");
        assertEquals("TapsellPlusListener.onOpened: " + map + "\nTapsellPlusListener.onRewarded: " + map + "\nTapsellPlusListener.onClosed: " + map + "\n",
                events(from, TapsellMethodCallHandler.EVENT_ON_OPENED, TapsellMethodCallHandler.EVENT_ON_REWARDED, TapsellMethodCallHandler.EVENT_ON_CLOSED));

        responseId = request("TapsellPlus.requestInterstitialAd", "rewarded");
        from = dart.events.size();
        dart.call("TapsellPlus.showInterstitialAd", "response_id", responseId);
        map = map(responseId, "rewarded");
        // onRewarded is passed among the methods, so a reward event during the interstitial would
        // appear in the text and fail the check.
        assertEquals("TapsellPlusListener.onOpened: " + map + "\nTapsellPlusListener.onClosed: " + map + "\n",
                events(from, TapsellMethodCallHandler.EVENT_ON_OPENED, TapsellMethodCallHandler.EVENT_ON_REWARDED, TapsellMethodCallHandler.EVENT_ON_CLOSED));
    }

    @Test
    public void aRequestThatCantBeFilledAnswersItsError() {
        List<?> answer = dart.call("TapsellPlus.requestRewardedVideoAd", "zone_id", "unknown");
        // The server answers 404 for an unknown zone, so the reply is the error envelope: code
        // "Failed to request for ad", the status in the message, null details.
        assertEquals(Arrays.asList("Failed to request for ad", "Waterfall request failed: 404", null), answer);
    }

    @Test
    public void standardBannerIsRequestedShownHiddenAndDestroyed() {
        int from = dart.events.size();
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.requestStandardBannerAd", "zone_id", "rewarded", "banner_type", 3));
        Object responseId = ((Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("response_id");
        // The banner_type sent above is checked only through the waterfall body, which must carry
        // size 300*250.
        assertTrue(server.waterfallRequests.get(0)[1].contains("\"size\":\"300*250\""));
        from = dart.events.size();
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.showStandardBannerAd", "response_id", responseId,
                "horizontal_gravity", 2, "vertical_gravity", 0, "margin_top", 5));
        assertEquals("TapsellPlusListener.onOpened: " + map(responseId, "rewarded") + "\n", events(from, TapsellMethodCallHandler.EVENT_ON_OPENED));
        FrameLayout banner = dart.activity.findViewById(android.R.id.content).findViewWithTag("STANDARD_BANNER_VIEW_TAG");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params.gravity);
        assertEquals(5, params.topMargin);
        assertEquals(1, banner.getChildCount());

        // Hide and display only toggle visibility; destroy answers [true] and empties the
        // container.
        dart.call("TapsellPlus.hideStandardBannerAd");
        assertEquals(View.GONE, banner.getVisibility());
        dart.call("TapsellPlus.displayStandardBannerAd");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.destroyStandardBannerAd", "response_id", responseId));
        assertEquals(0, banner.getChildCount());

        from = dart.events.size();
        // A banner request's failure comes as a notifyRequestError event carrying a JSON string,
        // not as the call's reply.
        dart.call("TapsellPlus.requestStandardBannerAd", "zone_id", "unknown", "banner_type", 0);
        assertEquals("notifyRequestError: {\"zone_id\":\"unknown\",\"error_message\":\"Waterfall request failed: 404\"}\n",
                events(from, TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_ERROR));
    }

    @Test
    public void nativeAdIsRequestedShownWithItsFieldsAndClicked() {
        int from = dart.events.size();
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.requestNativeAd", "zone_id", "native"));
        Object responseId = ((Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("response_id");
        from = dart.events.size();
        dart.call("TapsellPlus.showNativeAd", "response_id", responseId);
        Map<?, ?> opened = (Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_ON_OPENED, from).arguments;
        // Native fields reach Dart as strings in onOpened's arguments, so the flag is "true" and
        // the title is the network zone id n1.
        assertEquals("true", opened.get("native_ad"));
        assertEquals("n1", opened.get("title"));
        // The loaded response is fetched from the Tapsell network by response id and network zone
        // id, so its ad id can be compared and its clicked flag watched.
        TapsellAdResponse ad = (TapsellAdResponse) ManagerRegistry.getAdNetworkManager().getAdNetwork(AdNetworkEnum.TAPSELL).getAdResponse((String) responseId, "n1");
        assertEquals(ad.ad.adId, opened.get("ad_id"));
        assertFalse(ad.ad.clicked);
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.nativeBannerAdClicked", "response_id", responseId));
        assertTrue(ad.ad.clicked);
    }

    @Test
    public void adMobNativeReportsMarkTheWaterfall() {
        // The waterfall's own request report is awaited first, so the success report below is
        // counted as the second.
        Object responseId = request("TapsellPlus.requestRewardedVideoAd", "reports");
        DartSide.settle(() -> reports("/event/request/") == 1);
        ZoneModelTracker tracker = ZoneCache.getInstance().getEntry((String) responseId).trackers.get("r1");
        // The zone_id argument carries the response id, which is also the key of the zone cache
        // entry.
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.sendAdMobNativeAdSuccessReport", "zone_id", responseId, "adnetwork_zone_id", "r1"));
        DartSide.settle(() -> reports("/event/request/") == 2);
        assertEquals(2, reports("/event/request/"));
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.sendAdMobNativeAdShowStart", "zone_id", responseId, "adnetwork_zone_id", "r1"));
        assertTrue(tracker.hasTriedToShow());
        // Win marks the tracker and triggers one impression report, awaited next.
        assertEquals(Arrays.asList(true), dart.call("TapsellPlus.sendAdMobNativeAdWin", "zone_id", responseId, "adnetwork_zone_id", "r1"));
        assertTrue(tracker.hasWin());
        DartSide.settle(() -> reports("/event/impression/") == 1);
        assertEquals(1, reports("/event/impression/"));

        // The failure JSON sets r1's error code 3 and message; the reply is [responseId], and
        // afterwards r2's tracker shows it filled.
        List<?> answer = dart.call("TapsellPlus.sendAdMobNativeAdFailedReport", "zone_id", responseId, "adnetwork_zone_id", "r1",
                "ad_network_show_error", "{\"zoneId\":\"r1\",\"code\":3,\"message\":\"no show\"}");
        assertEquals("no show", tracker.getRequestErrorMessage());
        assertEquals(3, tracker.getRequestErrorCode());
        assertEquals(Collections.singletonList(responseId), answer);
        assertTrue(ZoneCache.getInstance().getEntry((String) responseId).trackers.get("r2").hasFilled());
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertEquals(Collections.emptyList(), dart.call("TapsellPlus.unknown"));
    }

    @Test
    public void badCallsAnswerTheirErrorCodes() {
        // Each row is the expected error code, the method, then key/value pairs; for example
        // {"03", ..., "banner_type", "7"} sends banner_type as Integer 7.
        String[][] calls = {
                {"01", "TapsellPlus.initialize", "app_id", ""},
                {"02", "TapsellPlus.setDebugMode"},
                {"03", "TapsellPlus.requestStandardBannerAd", "zone_id", "rewarded", "banner_type", "7"},
                {"04", "TapsellPlus.showStandardBannerAd", "response_id", "r", "vertical_gravity", "1"},
                {"05", "TapsellPlus.setGDPRConsent"},
                {"10", "TapsellPlus.requestInterstitialAd", "zone_id", ""},
                {"11", "TapsellPlus.showRewardedVideoAd", "response_id", ""},
                {"13", "TapsellPlus.destroyStandardBannerAd", "response_id", "r"},
        };
        for (String[] call : calls) {
            Object[] arguments = new Object[call.length - 2];
            for (int i = 2; i < call.length; i++) {
                // Only values (odd indexes) that are one digit become Integers; keys and other
                // values stay strings.
                arguments[i - 2] = i % 2 == 1 && call[i].matches("\\d") ? (Object) Integer.parseInt(call[i]) : call[i];
            }
            // The method is the assertion message; element 0 of the error envelope is the code.
            assertEquals(call[1], call[0], dart.call(call[1], arguments).get(0));
        }
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // A finishing activity, and a DartSide with no activity, both make the call answer code
        // 12.
        assertEquals("12", new DartSide(finishing, null).call("TapsellPlus.requestRewardedVideoAd", "zone_id", "rewarded").get(0));
        assertEquals("12", new DartSide(null, null).call("TapsellPlus.initialize", "app_id", "app-1").get(0));
    }

    @Test
    public void showAndRequestCheckErrorsReachTheirListeners() {
        int from = dart.events.size();
        dart.call("TapsellPlus.showInterstitialAd", "response_id", "never-requested");
        // A response id that was never requested reports zone_id "Unknown Zone Id" in its onError
        // event.
        assertTrue(events(from, TapsellMethodCallHandler.EVENT_ON_ERROR).contains("zone_id=Unknown Zone Id"));
        Object responseId = request("TapsellPlus.requestRewardedVideoAd", "rewarded");
        dart.call("TapsellPlus.showRewardedVideoAd", "response_id", responseId);
        from = dart.events.size();
        // The first show consumed the ad, so showing the same response again gives "No filled ad
        // to show".
        dart.call("TapsellPlus.showRewardedVideoAd", "response_id", responseId);
        assertEquals(Map.of("zone_id", "rewarded", "error_message", "No filled ad to show", "response_id", responseId),
                dart.event(TapsellMethodCallHandler.EVENT_ON_ERROR, from).arguments);
        // Clearing the flag directly is enough for the next show to fail as not initialized.
        AdSdkInstance.initialized = false;
        from = dart.events.size();
        dart.call("TapsellPlus.showRewardedVideoAd", "response_id", responseId);
        assertTrue(events(from, TapsellMethodCallHandler.EVENT_ON_ERROR).contains("error_message=TapsellPlus is not initialized"));
        String[] requestError = new String[1];
        // Calls the Java API with an empty zone id; the callback's error is captured and awaited,
        // since it may arrive after the call returns.
        TapsellPlus.requestInterstitialAd(dart.activity, "", new AdRequestCallback() {
            @Override
            public void error(String message) {
                requestError[0] = message;
            }
        });
        DartSide.settle(() -> requestError[0] != null);
        assertEquals("Zone Id is not valid", requestError[0]);
    }
}
