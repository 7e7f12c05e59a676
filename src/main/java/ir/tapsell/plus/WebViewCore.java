/*
 * Extends WebView and stores every constructor argument in a field, passing the context wrapper to
 * WebView as its context. Most fields are final; the ad metadata, event listener, request info and
 * load params can be replaced after construction. defaultFlags is static, so it is shared by all
 * instances, and nothing here sets it.
 */
package ir.tapsell.plus;

import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzm;

/** The WebView under an ad web view; it keeps what the ad was built with. */
public final class WebViewCore extends WebView {
    public static int defaultFlags;
    public final ContextWrapperImpl contextWrapper;
    public AdMetadata adMetadata;
    public final String adUnitId;
    public final boolean isMraid;
    public final WebViewSettings webViewSettings;
    public final AdSize adSize;
    public final VersionInfoParcel versionInfoParcel;
    public final zzm adLogger;
    public final zza adHelper;
    public AdEventListener adEventListener;
    public AdRequestInfo requestInfo;
    public AdLoadParams loadParams;
    public final AdConfig adConfig;

    public WebViewCore(ContextWrapperImpl contextWrapper, AdMetadata adMetadata, String adUnitId, boolean isMraid, WebViewSettings webViewSettings, AdSize adSize, VersionInfoParcel versionInfoParcel, zzm adLogger, zza adHelper, AdEventListener adEventListener, AdRequestInfo requestInfo, AdLoadParams loadParams, AdConfig adConfig) {
        // The super call has to come first, so the wrapper becomes the view's Context before it is
        // also kept in its own field.
        super(contextWrapper);
        this.contextWrapper = contextWrapper;
        this.adMetadata = adMetadata;
        this.adUnitId = adUnitId;
        this.isMraid = isMraid;
        this.webViewSettings = webViewSettings;
        this.adSize = adSize;
        this.versionInfoParcel = versionInfoParcel;
        this.adLogger = adLogger;
        this.adHelper = adHelper;
        this.adEventListener = adEventListener;
        this.requestInfo = requestInfo;
        this.loadParams = loadParams;
        this.adConfig = adConfig;
    }
}
