/*
 * Replays a short session and prints every reply and event to System.out, against a server
 * configured with only TAPSELL. Two rewarded ads are requested and shown in turn, each waiting for
 * onClosed; fallback-zone lists UNITY_ADS, which is absent from the configuration, ahead of a
 * Tapsell step. A banner is then requested, shown and awaited until onOpened, and an empty zone id
 * is requested last. Finally the reports the server received are printed.
 */
package ir.tapsell.plus.flutter;

import adserver.AdServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example (README's start command): the host's part under Robolectric. It starts the ad server
 * stand-in, points the plugin at it, and makes the Dart side's calls, printing every reply and event.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    @Test
    public void run() throws Exception {
        AdServer server = new AdServer().network("TAPSELL", "example-app-key")
                .zone("rewarded-zone", "TAPSELL", "tapsell-rewarded")
                .zone("fallback-zone", "UNITY_ADS", "unity-rewarded", "TAPSELL", "tapsell-fallback")
                .zone("banner-zone", "TAPSELL", "tapsell-banner");
        DartSide dart = DartSide.start(server, System.out);
        for (String zone : new String[]{"rewarded-zone", "fallback-zone"}) {
            List<?> answer = dart.call("TapsellPlus.requestRewardedVideoAd", "zone_id", zone);
            int from = dart.events.size();
            dart.call("TapsellPlus.showRewardedVideoAd", "response_id", answer.get(0));
            dart.event(TapsellMethodCallHandler.EVENT_ON_CLOSED, from);
        }
        int from = dart.events.size();
        dart.call("TapsellPlus.requestStandardBannerAd", "zone_id", "banner-zone", "banner_type", 0);
        Object responseId = ((java.util.Map<?, ?>) dart.event(TapsellMethodCallHandler.EVENT_NOTIFY_ON_REQUEST_RESPONSE, from).arguments).get("response_id");
        from = dart.events.size();
        dart.call("TapsellPlus.showStandardBannerAd", "response_id", responseId, "horizontal_gravity", 2, "vertical_gravity", 1);
        dart.event(TapsellMethodCallHandler.EVENT_ON_OPENED, from);
        // Only the reply's printout shows the answer to the empty zone id; nothing checks it.
        dart.call("TapsellPlus.requestRewardedVideoAd", "zone_id", "");
        // Waits up to 5 s for at least five reports; if fewer came by then, only those are
        // printed.
        DartSide.settle(() -> server.reports.size() >= 5);
        for (String[] report : server.reports) {
            System.out.println("ad server got " + report[0] + " " + report[1]);
        }
        server.stop();
    }
}
