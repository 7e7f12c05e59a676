package ir.tapsell.plus;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The ad server's HTTP client; baseUrl is the one setting that points it at a server. */
public final class WebServices {
    public static String baseUrl = "https://api.adserver.example/";
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient httpClient;

    /** For the reports, whose answers carry nothing. */
    public static final Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Logger.log(Log.WARN, Logger.buildTag("WebServices"), "report failed", e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            response.close();
        }
    };

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    /** Asks the ad server for the SDK configuration of the app. */
    public static void getSdkConfig(String appId, Callback configCallback) {
        getHttpClient().newCall(new Request.Builder().url(baseUrl + "config/" + appId).build()).enqueue(configCallback);
    }
}
