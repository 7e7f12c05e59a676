/*
 * Declares the full surface of a web view that hosts an ad, joining several listener and holder
 * interfaces with load, JavaScript bridge, overlay, visibility, lifecycle and size methods. Many
 * methods repeat Android View and WebView signatures, so an implementing class that extends
 * WebView already has those and only the ad-specific ones need bodies. Callers reach the
 * underlying view through asView or getWebView.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzm;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Map;

public interface AdWebView extends zza, AdViewProvider, OverlayListener, ParentAdHolder, LifecycleAware, zzm {
    AdLoadParams getAdLoadParams();

    AdMetadata getAdMetadata();

    JsBridgeHandler getJsBridge(String name);

    WebView getWebView();

    boolean isDestroyed();

    boolean isLoading();

    /**
     * Takes both the request and its load parameters; getAdRequestInfo and getAdLoadParams return
     * values of these same types.
     */
    void loadAdRequest(AdRequestInfo adRequestInfo, AdLoadParams adLoadParams);

    void loadUrl(String url);

    void setEventListener(AdEventListener adEventListener);

    void registerJsListener(String messageName, JsMessageListener jsMessageListener);

    void registerJsBridge(String name, JsBridgeHandler jsBridgeHandler);

    void setWebViewController(WebViewController webViewController);

    /**
     * Returns a boolean, unlike notifyVisibilityChanged, which takes the same state and forced
     * values plus a recursion flag and returns nothing.
     */
    boolean updateVisibility(int state, boolean forced);

    void notifyVisibilityChanged(boolean forced, int state, boolean recursively);

    void setInteractionEnabled(boolean interactionEnabled);

    void setUserInteractionEnabled(boolean interactionEnabled);

    void setRequestedOrientation(int orientation);

    void setAdLayer(int adLayer);

    void setOpaque(boolean opaque);

    void setHardwareAccelerated(boolean acceleration);

    /**
     * Takes an overlay description of type zzc with two layout flags, whereas setOverlay and
     * setExpandedOverlay take a finished overlay object.
     */
    void showOverlay(zzc overlayInfo, boolean expandTapTargets, boolean allowResize);

    void setAdState(int adState);

    void setAdAlpha(int adAlpha);

    Context getAdContext();

    AdTouchHandler getTouchHandler();

    AdConfig getAdConfig();

    Activity getActivity();

    View asView();

    boolean isDisplayed();

    ViewParent getParent();

    /**
     * The expanded overlay and the plain overlay share one type and each has its own getter and
     * setter, so code must use the matching pair.
     */
    com.google.android.gms.ads.internal.overlay.zzm getExpandedOverlay();

    void setAdMetadata(AdMetadata metadata);

    void setOverlay(com.google.android.gms.ads.internal.overlay.zzm overlay);

    void setExpandedOverlay(com.google.android.gms.ads.internal.overlay.zzm overlay);

    void setWebViewClient(WebViewClient webViewClient);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void addJsInterface(String jsInterfaceName, JsMessageListener jsMessageListener);

    void evaluateJsFunction(String script, String functionName);

    AdViewClient getAdViewClient();

    void setAdViewClient(AdViewClient client);

    /** Sends the page an event with its parameters. */
    void sendEvent(String event, Map params);

    WebViewSettings getWebViewSettings();

    AdRequestInfo getAdRequestInfo();

    AdSizeInfo getAdSizeInfo();

    void setAdSizeInfo(AdSizeInfo adSizeInfo);

    WebViewController getWebViewController();

    String getUserAgent();

    void resetLayout();

    boolean isInFullscreen();

    String getAdNetwork();

    boolean isShowing();

    com.google.android.gms.ads.internal.overlay.zzm getOverlay();

    /**
     * Raw ArrayList with no element type, so callers must cast each element they read.
     */
    ArrayList getChildViews();

    void clearAdContent();

    /**
     * Same signature as WebView.destroy, so a WebView subclass satisfies it by inheritance or
     * override.
     */
    void destroy();

    boolean isDetached();

    /**
     * A ListenableFuture lets callers attach a listener for the load result instead of blocking on
     * get.
     */
    ListenableFuture getLoadFuture();

    AdOverlayHolder getAdOverlayHolder();

    int getVisibilityState();

    int getAdWidth();

    void pauseAd();

    void resumeAd();

    void setMuted(boolean muted);

    int getAdHeight();

    AdRequestTracker getAdRequestTracker();

    /**
     * Argument order follows WebView.loadDataWithBaseURL, so a WebView subclass already provides
     * this method.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void setPauseDelay(long delay, boolean requiresHeartBeat);

    void attachContext(Context context);

    String getAdUrl();

    void goBack();

    boolean canGoBack();

    VersionInfoParcel getVersionInfo();

    void loadData(String data, String mimeType, String encoding);

    void setClickHandler(AdClickHandler adClickHandler);

    void setTouchHandler(AdTouchHandler adTouchHandler);

    void loadDataWithOptions(boolean inspectorOverride, int configParameter, String url, boolean debugSignalsDefinedByGservices, boolean omidEnabled);

    void loadOverlay(boolean flag, int mode, String url, String content, boolean forced);

    AdClickHandler getClickHandler();

    void setAdViewListener(AdViewListener listener);

    AdViewListener getAdViewListener();

    AdLogger getAdLogger();

    /**
     * Returns the zza class from the ads internal package, which is a different type from the
     * client zza interface this interface extends.
     */
    com.google.android.gms.ads.internal.zza getAdDelegate();

    void notifyAdLoaded();

    void notifyAdShown();

    void notifyAdClosed();

    void notifyAdImpression();

    /**
     * From here to the end the methods repeat android.view.View signatures, so an implementing
     * View needs no extra code for them; onPause and onResume also match WebView.
     */
    Context getContext();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Fills the passed array, which must hold at least two ints, with the x and y screen position,
     * as View.getLocationOnScreen does.
     */
    void getLocationOnScreen(int[] location);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void onPause();

    void onResume();

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);
}
