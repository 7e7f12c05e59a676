/*
 * Bundles a UrlPinger, a UrlBuilder, request parameters, ad request info and a Context in final
 * fields that the constructor sets once; the class has no behavior of its own.
 */
package ir.tapsell.plus;

import android.content.Context;

public final class PingTask {
    public final UrlPinger pinger;
    public final UrlBuilder urlBuilder;
    public final AdRequestParams request;
    public final AdRequestInfo adInfo;
    public final Context context;

    public PingTask(UrlPinger pinger, UrlBuilder urlBuilder, AdRequestParams request, AdRequestInfo adInfo, Context context) {
        this.pinger = pinger;
        this.urlBuilder = urlBuilder;
        this.request = request;
        this.adInfo = adInfo;
        this.context = context;
    }
}
