/*
 * Handles the ad server's HTTP answer for a waterfall request. A successful body is parsed with
 * Gson, and either the parsed model or an error message goes on to mapUtils, so exactly one of its
 * two methods is called per answer.
 */
package ir.tapsell.plus;

import com.google.gson.Gson;

import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stores a zone's waterfall from the ad server under its zone (the copy the next request reads) and hands it on. */
public final class WaterfallResponseCallback implements Callback {
    public final AdManager adManager;
    public final AdRequestParameters parameters;
    public final MapUtils mapUtils;

    public WaterfallResponseCallback(AdManager adManager, AdRequestParameters parameters, MapUtils mapUtils) {
        this.adManager = adManager;
        this.parameters = parameters;
        this.mapUtils = mapUtils;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        mapUtils.onError("Waterfall request failed: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reads the whole body first, even when the status is a failure.
        String body = response.body().string();
        WaterfallModel waterfallModel = null;
        if (response.isSuccessful()) {
            try {
                // Malformed JSON is swallowed here and leaves the model null, which sends it to
                // the error branch below.
                waterfallModel = new Gson().fromJson(body, WaterfallModel.class);
            } catch (RuntimeException ignored) {
            }
        }
        // A 200 whose body fails to parse reports "Waterfall request failed: 200", because the
        // message carries the status code, not the parse error.
        if (waterfallModel == null || waterfallModel.getWaterfall() == null) {
            mapUtils.onError("Waterfall request failed: " + response.code());
            return;
        }
        // Stores the raw body only after it parsed with a waterfall present, so a bad answer is
        // never stored.
        PreferenceManager.getInstance().putString(parameters.getZoneId(), body);
        mapUtils.onWaterfall(waterfallModel);
    }
}
