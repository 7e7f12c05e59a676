/*
 * Keeps everything needed to build an ad web view and builds it when createWebView is called. The
 * constructor only stores its fifteen arguments. createWebView wraps the context, builds a
 * WebViewCore with thirteen of those values, puts it in a WebViewImpl and then attaches a web view
 * client and a WebChromeClientImpl. Thread traffic is tagged with TrafficStats during
 * construction, and the tag is cleared in a finally block.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzm;
import com.google.android.gms.ads.internal.zzu;

public final class WebViewCreator implements ObjectFactory {
    public final Context context;
    public final AdEventListener adEventListener;
    public final boolean isMraid;
    public final boolean isFullscreen;
    public final AdLoadParams loadParams;
    public final AdSize adSize;
    public final AdRequestInfo requestInfo;
    public final String adUnitId;
    public final AdMetadata adMetadata;
    public final AdOptions adOptions;
    public final AdConfig adConfig;
    public final zzm adLogger;
    public final VersionInfoParcel versionInfoParcel;
    public final zza adHelper;
    public final WebViewSettings webViewSettings;

    public WebViewCreator(Context context, AdMetadata adMetadata, String adUnitId, boolean isMraid, boolean isFullscreen, WebViewSettings webViewSettings, AdSize adSize, VersionInfoParcel versionInfoParcel, zzm adLogger, zza adHelper, AdEventListener adEventListener, AdRequestInfo requestInfo, AdLoadParams loadParams, AdConfig adConfig, AdOptions adOptions) {
        this.context = context;
        this.adMetadata = adMetadata;
        this.adUnitId = adUnitId;
        this.isMraid = isMraid;
        this.isFullscreen = isFullscreen;
        this.webViewSettings = webViewSettings;
        this.adSize = adSize;
        this.versionInfoParcel = versionInfoParcel;
        this.adLogger = adLogger;
        this.adHelper = adHelper;
        this.adEventListener = adEventListener;
        this.requestInfo = requestInfo;
        this.loadParams = loadParams;
        this.adConfig = adConfig;
        this.adOptions = adOptions;
    }

    @Override
    public final Object createWebView() {
        Context context = this.context;
        AdMetadata adMetadata = this.adMetadata;
        String adUnitId = this.adUnitId;
        boolean isMraid = this.isMraid;
        AdEventListener adEventListener = this.adEventListener;
        boolean isFullscreen = this.isFullscreen;
        WebViewSettings webViewSettings = this.webViewSettings;
        AdSize adSize = this.adSize;
        zzm adLogger = this.adLogger;
        AdLoadParams loadParams = this.loadParams;
        AdRequestInfo requestInfo = this.requestInfo;
        VersionInfoParcel versionInfoParcel = this.versionInfoParcel;
        zza adHelper = this.adHelper;
        AdConfig adConfig = this.adConfig;
        AdOptions adOptions = this.adOptions;
        WebViewImpl webView;
        try {
            // The tag applies to sockets this thread opens until it is cleared. The finally block
            // clears it even when construction throws, so later work on the same thread is not
            // tagged.
            TrafficStats.setThreadStatsTag(264);
            int defaultFlags = WebViewCore.defaultFlags;
            ContextWrapperImpl contextWrapper = new ContextWrapperImpl(context);
            contextWrapper.setBaseContext(context);
            // WebViewCore receives the wrapper rather than the raw context.
            WebViewCore webViewCore = new WebViewCore(contextWrapper, adMetadata, adUnitId, isMraid, webViewSettings, adSize, versionInfoParcel, adLogger, adHelper, adEventListener, requestInfo, loadParams, adConfig);
            webView = new WebViewImpl(webViewCore);
            // The web view must exist before this call, because the client factory takes the web
            // view itself along with the listener, isFullscreen and adOptions.
            webView.setWebViewClient(zzu.zzq().zzc(webView, adEventListener, isFullscreen, adOptions));
            webView.setWebChromeClient(new WebChromeClientImpl(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // Reached only when every construction step succeeded; otherwise the exception propagates
        // after the tag has been cleared.
        return webView;
    }
}
