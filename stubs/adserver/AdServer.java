// Stand-in for the ad server that AdManager calls: a small working server on this machine (MockWebServer
// does the HTTP). It answers the SDK configuration with the networks it was given, each
// waterfall/{appId}/{zoneId} with that zone's networks in order and a fresh request id, and keeps the
// request and impression reports it receives.
package adserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class AdServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final List<Map<String, Object>> networks = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> zones = new LinkedHashMap<>();
    /** Each report received: its path (event/request/{id} or event/impression/{id}) and its body. */
    public final List<String[]> reports = Collections.synchronizedList(new ArrayList<>());
    /** Each waterfall request received, in order: its path, its body and its user-id header. */
    public final List<String[]> waterfallRequests = Collections.synchronizedList(new ArrayList<>());

    /** Lists a network in the SDK configuration, with the id it is registered with and other params as key, value pairs. */
    public AdServer network(String name, String id, String... keysAndValues) {
        Map<String, Object> network = new LinkedHashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        network.put("name", name);
        network.put("params", params);
        networks.add(network);
        return this;
    }

    /** Gives a zone its waterfall: pairs of network name and network zone id, in order. */
    public AdServer zone(String zoneId, String... networkAndZoneIds) {
        List<Map<String, String>> waterfall = new ArrayList<>();
        for (int i = 0; i < networkAndZoneIds.length; i += 2) {
            Map<String, String> step = new LinkedHashMap<>();
            step.put("name", networkAndZoneIds[i]);
            step.put("zoneId", networkAndZoneIds[i + 1]);
            waterfall.add(step);
        }
        zones.put(zoneId, waterfall);
        return this;
    }

    /** Starts the server on this machine and answers its base URL. */
    public String start() throws IOException {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(this);
        server.start();
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String[] path = request.getPath().substring(1).split("/");
        if (path[0].equals("config") && path.length == 2) {
            return json(Collections.singletonMap("adNetworks", networks));
        }
        if (path[0].equals("waterfall") && path.length == 3 && zones.containsKey(path[2])) {
            waterfallRequests.add(new String[]{request.getPath(), request.getBody().readUtf8(), request.getHeader("user-id")});
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("requestId", UUID.randomUUID().toString());
            answer.put("waterfall", zones.get(path[2]));
            return json(answer);
        }
        if (path[0].equals("event") && path.length >= 2) {
            reports.add(new String[]{request.getPath(), request.getBody().readUtf8()});
            return new MockResponse();
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }
}
