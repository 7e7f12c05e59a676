/*
 * Drives the plugin as the Dart side would, calling methods by name through DartSide against a
 * local AdServer that registers one network and serves three zones. It then checks the answers,
 * the request and impression reports, the stored waterfalls and the stored device ids. Each test
 * gets a fresh DartSide in start, and stop shuts the server down. Reports arrive asynchronously,
 * so report polls server.reports through DartSide.settle until the expected count exists, then
 * flattens the last one into one line per waterfall step. One test replaces Play services'
 * advertising id with an empty string through a Robolectric shadow.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adserver.AdServer;

import com.google.android.gms.appset.AppSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.tapsell.plus.flutter.DartSide;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The waterfall's rules, run from the plugin's start against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Each zone lists network and zone-id pairs in waterfall order: fallback starts with an
     * unregistered network and a blank zone id before two steps on the registered network, failing
     * stops after those two failing steps, and stored has a single step.
     */
    private final AdServer server = new AdServer().network("TAPSELL", "key")
            .zone("fallback", "UNITY_ADS", "u1", "TAPSELL", " ", "TAPSELL", "t3", "TAPSELL", "t4")
            .zone("failing", "UNITY_ADS", "u1", "TAPSELL", " ")
            .zone("stored", "TAPSELL", "s1");
    private DartSide dart;

    @Before
    public void start() throws Exception {
        dart = DartSide.start(server, null);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * On success the tests take item 0 of the answer as the response id; on failure the answer is
     * the error message, its detail and null.
     */
    private List<?> request(String zone) {
        return dart.call("TapsellPlus.requestRewardedVideoAd", "zone_id", zone);
    }

    /** The statuses and messages of the last report of that kind, once it has come. */
    private String report(String kind, int count) {
        // Emptied and refilled on every poll, so a report counted in one pass is not counted again
        // in the next.
        List<String[]> reports = new ArrayList<>();
        DartSide.settle(() -> {
            reports.clear();
            // Locked while read so the stream does not see the list change under it as the server
            // adds reports.
            synchronized (server.reports) {
                server.reports.stream().filter(report -> report[0].startsWith(kind)).forEach(reports::add);
            }
            // Waits for exactly count reports of that kind, so an extra report would also keep the
            // check from passing.
            return reports.size() == count;
        });
        StringBuilder lines = new StringBuilder();
        // Each step becomes its status, a space and its message, or nothing after the space when
        // there is no message; a filled step without a message reads as FILLED followed by a space
        // and a newline.
        JsonParser.parseString(reports.get(count - 1)[1]).getAsJsonObject().getAsJsonArray("waterfall").forEach(item ->
                lines.append(item.getAsJsonObject().get("status").getAsString()).append(' ')
                        .append(item.getAsJsonObject().has("message") ? item.getAsJsonObject().get("message").getAsString() : "").append('\n'));
        return lines.toString();
    }

    @Test
    public void networksAreTriedInOrderUntilOneFills() {
        Object responseId = request("fallback").get(0);
        // Trackers are keyed by each step's network zone id, including the blank one, and the
        // assertion requires them in waterfall order.
        assertEquals(Arrays.asList("u1", " ", "t3", "t4"), new ArrayList<>(ZoneCache.getInstance().getEntry((String) responseId).trackers.keySet()));
        // The run stops at the first fill: the third step fills, so the fourth stays
        // NOT_REQUESTED.
        assertEquals("REQUEST_ERROR Ad network UNITY_ADS is not registered\nREQUEST_ERROR Invalid zone id\nFILLED \nNOT_REQUESTED \n",
                report("/event/request/", 1));
        dart.call("TapsellPlus.showRewardedVideoAd", "response_id", responseId);
        // In the impression report the two failed steps keep their status but lose their messages,
        // and the filled step turns into WON.
        assertEquals("REQUEST_ERROR \nREQUEST_ERROR \nWON \nNOT_REQUESTED \n", report("/event/impression/", 1));
    }

    @Test
    public void allNetworksFailing() {
        // With every step failing, the answer is the generic failure message, the all-failed
        // detail and a null third item.
        assertEquals(Arrays.asList("Failed to request for ad", "All Ad Networks Returned Error!", null), request("failing"));
        assertEquals("REQUEST_ERROR Ad network UNITY_ADS is not registered\nREQUEST_ERROR Invalid zone id\n", report("/event/request/", 1));
        // After log level 3 is set, the detail gains a JSON map from each zone id to its own
        // error.
        dart.call("TapsellPlus.setDebugMode", "log_level", 3);
        assertEquals("All Ad Networks Returned Error! - {\"u1\":\"Ad network UNITY_ADS is not registered\",\" \":\"Invalid zone id\"}",
                request("failing").get(1));
    }

    @Test
    public void laterRequestsUseTheStoredWaterfallWhileItIsRefreshed() {
        request("stored");
        // The first request had to fetch the waterfall from the server.
        assertEquals(1, server.waterfallRequests.size());
        server.zone("stored", "TAPSELL", "s2");
        // The server now serves s2, yet this second request still runs the stored s1 waterfall
        // while a refresh is fetched.
        Object second = request("stored").get(0);
        assertTrue(ZoneCache.getInstance().getEntry((String) second).trackers.containsKey("s1"));
        // Waits for the refresh to reach the server and for its answer to be written to
        // preferences under the zone id.
        DartSide.settle(() -> server.waterfallRequests.size() == 2);
        DartSide.settle(() -> PreferenceManager.getInstance().getString("stored").contains("s2"));
        // Only after the stored waterfall has changed does a request run on s2.
        Object third = request("stored").get(0);
        assertTrue(ZoneCache.getInstance().getEntry((String) third).trackers.containsKey("s2"));
    }

    @Test
    public void aNetworkIsRegisteredOnce() {
        AdManager manager = ManagerRegistry.getAdNetworkManager();
        AdNetworkImp tapsell = manager.getAdNetwork(AdNetworkEnum.TAPSELL);
        AdNetworkModel model = new AdNetworkModel();
        model.params = new AdNetworkModel.Params();
        model.params.id = "other-key";
        // Initialising the same network again with a different key must leave the first instance
        // in place.
        manager.initAdNetwork(RuntimeEnvironment.getApplication(), AdNetworkEnum.TAPSELL, model);
        assertSame(tapsell, manager.getAdNetwork(AdNetworkEnum.TAPSELL));
    }

    @Test
    public void theWaterfallRequestCarriesTheUserAndPrivacySettings() {
        // Consent is set before the request so that the waterfall request's privacy settings
        // reflect it.
        dart.call("TapsellPlus.setGDPRConsent", "consent", true);
        request("stored");
        String[] waterfallRequest = server.waterfallRequests.get(0);
        // The path ends with the zone id, and the third recorded item must equal the user id kept
        // in preferences.
        assertEquals("/waterfall/app-1/stored", waterfallRequest[0]);
        assertEquals(PreferenceManager.getInstance().getString("PREF_USER_ID"), waterfallRequest[2]);
        JsonObject privacy = JsonParser.parseString(waterfallRequest[1]).getAsJsonObject().getAsJsonObject("privacySettings");
        assertEquals("APPROVED", privacy.get("userConsentStatus").getAsString());
        // Consent given, so the SDK consent holds.
        assertTrue(privacy.get("sdkConsentStatus").getAsBoolean());
    }

    @Test
    public void adIdFetchTaskStoresTheDeviceIds() {
        // Runs the task with 0 and then with 1; the assertions below expect both the advertising
        // id and the app set identity to be stored after these two runs.
        new AdIdFetchTask(dart.activity, 0).run();
        new AdIdFetchTask(dart.activity, 1).run();
        // Play services' own answers, not the wrappers that the task reads them through.
        assertEquals(com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(dart.activity).getId(), PreferenceManager.getInstance().getString("advertising-client-id"));
        SdkSettings.Identity identity = SdkSettings.getInstance().getIdentity();
        assertEquals(AppSet.getClient(dart.activity).getId(), identity.value);
        // The stored identity type for the app set id is 1.
        assertEquals(1, identity.type);
    }

    /** Play services answering an empty advertising id. */
    @Implements(com.google.android.gms.ads.identifier.AdvertisingIdClient.Info.class)
    public static class EmptyAdvertisingId {
        /**
         * Replaces Info.getId for the whole test, so the task reads an empty advertising id.
         */
        @Implementation
        public String getId() {
            return "";
        }
    }

    /**
     * instrumentedPackages lets Robolectric shadow a class from Play services, which it does not
     * instrument on its own.
     */
    @Test
    @Config(shadows = EmptyAdvertisingId.class, instrumentedPackages = "com.google.android.gms.ads.identifier")
    public void anEmptyAdvertisingIdStoresNothing() {
        new AdIdFetchTask(dart.activity, 0).run();
        // Neither the id nor the limit-ad-tracking preference is written for an empty id.
        assertNull(PreferenceManager.getInstance().getString("advertising-client-id"));
        assertFalse(PreferenceManager.getInstance().getPreferences().contains("limit-ad-tracking-enabled"));
    }
}
