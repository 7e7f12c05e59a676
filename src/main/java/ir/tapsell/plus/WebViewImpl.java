/*
 * Wraps a WebViewCore, which is the actual WebView, behind the AdWebView interface. View calls,
 * web calls, load params, request info, metadata, config, settings and version info are read from
 * or forwarded to the core. Ad state such as loading, showing, visibility, overlays, handlers,
 * listeners and size info lives in this object's public fields. Load calls set the loading flag
 * and only notifyAdLoaded clears it, while showing follows the shown, impression and closed
 * notifications. Most members are plain getters and setters that hold whatever was last set and
 * check nothing.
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

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad web view over its WebViewCore, which is the View: View-shaped and web calls and what the
 * ad was built with go to the core; the rest is kept here. (It cannot be a View itself: its
 * getOverlay() returns an ad overlay, not a ViewOverlay.)
 */
public final class WebViewImpl implements AdWebView {
    /**
     * The View that every web, layout and context call goes to; it is fixed at construction and no
     * method here replaces it.
     */
    public final WebViewCore core;
    /**
     * Handlers by name; registering under a name already present replaces the earlier handler, and
     * getJsBridge returns null for an unknown name.
     */
    public final Map<String, JsBridgeHandler> jsBridges = new HashMap<>();
    /**
     * Listeners by message name, kept only in this map; registerJsListener does not add them to
     * the page, unlike addJsInterface.
     */
    public final Map<String, JsMessageListener> jsListeners = new HashMap<>();
    public WebViewController webViewController;
    /**
     * Last state passed to updateVisibility, 0 until the first call; it is compared there to
     * report whether the state changed.
     */
    public int visibilityState;
    /**
     * Starts true, as does userInteractionEnabled below, so both read as enabled until a setter
     * turns them off.
     */
    public boolean interactionEnabled = true;
    public boolean userInteractionEnabled = true;
    /**
     * Starts at -1 and keeps the last value given to setRequestedOrientation.
     */
    public int requestedOrientation = -1;
    public int adLayer;
    public boolean opaque;
    public boolean hardwareAccelerated;
    public zzc overlayInfo;
    public int adState;
    public int adAlpha;
    public AdTouchHandler touchHandler;
    public AdClickHandler clickHandler;
    public zzm overlay;
    public zzm expandedOverlay;
    public AdViewClient adViewClient;
    public AdViewListener adViewListener;
    public AdSizeInfo adSizeInfo;
    public boolean inFullscreen;
    public String adNetwork;
    /**
     * Set by every load method and by loadAdRequest, and cleared only by notifyAdLoaded;
     * clearAdContent leaves it alone.
     */
    public boolean loading;
    /**
     * Set by notifyAdShown and notifyAdImpression, cleared by notifyAdClosed.
     */
    public boolean showing;
    /**
     * Set by destroy and never cleared.
     */
    public boolean destroyed;
    public boolean muted;
    /**
     * Stored together with requiresHeartBeat by setPauseDelay; both are only kept here.
     */
    public long pauseDelay;
    public boolean requiresHeartBeat;
    public ListenableFuture loadFuture;
    public AdOverlayHolder adOverlayHolder;
    public AdRequestTracker adRequestTracker;
    public AdLogger adLogger;

    /**
     * Every core-backed getter reads through this reference, so none of them works if the core
     * given here is null.
     */
    public WebViewImpl(WebViewCore core) {
        this.core = core;
    }

    /**
     * Returns the params last stored on the core by loadAdRequest, or the core's own value before
     * that.
     */
    public AdLoadParams getAdLoadParams() { return core.loadParams; }
    public AdMetadata getAdMetadata() { return core.adMetadata; }
    public void setAdMetadata(AdMetadata metadata) { core.adMetadata = metadata; }
    public JsBridgeHandler getJsBridge(String name) { return jsBridges.get(name); }
    public void registerJsBridge(String name, JsBridgeHandler handler) { jsBridges.put(name, handler); }
    public void registerJsListener(String messageName, JsMessageListener listener) { jsListeners.put(messageName, listener); }
    public WebView getWebView() { return core; }
    public boolean isDestroyed() { return destroyed; }
    public boolean isLoading() { return loading; }

    /**
     * Only stores the request info and params on the core and marks loading; nothing is fetched or
     * loaded into the page here.
     */
    public void loadAdRequest(AdRequestInfo adRequestInfo, AdLoadParams adLoadParams) {
        core.requestInfo = adRequestInfo;
        core.loadParams = adLoadParams;
        loading = true;
    }

    /**
     * Marks loading before handing the url to the core, so isLoading is already true while the
     * WebView starts the load.
     */
    public void loadUrl(String url) {
        loading = true;
        core.loadUrl(url);
    }

    public void loadData(String data, String mimeType, String encoding) {
        loading = true;
        core.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        loading = true;
        core.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Uses only url and loads it through loadUrl, so loading is set; the other arguments are not
     * read.
     */
    public void loadDataWithOptions(boolean inspectorOverride, int configParameter, String url, boolean debugSignalsDefinedByGservices, boolean omidEnabled) { loadUrl(url); }
    /**
     * Loads content as UTF-8 text/html with url as its base and no history url, through
     * loadDataWithBaseURL so loading is set; the first, second and last arguments are not read.
     */
    public void loadOverlay(boolean flag, int mode, String url, String content, boolean forced) { loadDataWithBaseURL(url, content, "text/html", "UTF-8", null); }
    public void setEventListener(AdEventListener adEventListener) { core.adEventListener = adEventListener; }
    public void setWebViewController(WebViewController controller) { webViewController = controller; }
    public WebViewController getWebViewController() { return webViewController; }

    /** True when the state changes or the update is forced. */
    public boolean updateVisibility(int state, boolean forced) {
        // Example: with visibilityState 0, state 0 and forced false return false, while state 1
        // returns true; the new state is stored either way, so a second call with 1 then returns
        // false.
        boolean changed = forced || state != visibilityState;
        visibilityState = state;
        return changed;
    }

    /**
     * Drops the changed result and does not read recursively, so it only records the state.
     */
    public void notifyVisibilityChanged(boolean forced, int state, boolean recursively) { updateVisibility(state, forced); }
    public int getVisibilityState() { return visibilityState; }
    public void setInteractionEnabled(boolean enabled) { interactionEnabled = enabled; }
    public void setUserInteractionEnabled(boolean enabled) { userInteractionEnabled = enabled; }
    public void setRequestedOrientation(int orientation) { requestedOrientation = orientation; }
    public void setAdLayer(int adLayer) { this.adLayer = adLayer; }
    public void setOpaque(boolean opaque) { this.opaque = opaque; }
    public void setHardwareAccelerated(boolean acceleration) { hardwareAccelerated = acceleration; }
    /**
     * Keeps only overlayInfo; the two flags are not read.
     */
    public void showOverlay(zzc overlayInfo, boolean expandTapTargets, boolean allowResize) { this.overlayInfo = overlayInfo; }
    public void setAdState(int adState) { this.adState = adState; }
    public void setAdAlpha(int adAlpha) { this.adAlpha = adAlpha; }
    /**
     * Returns the base context of the core's wrapper, which attachContext replaces; it can differ
     * from getContext, which asks the View for its own context.
     */
    public Context getAdContext() { return core.contextWrapper.getBaseContext(); }
    public void attachContext(Context context) { core.contextWrapper.setBaseContext(context); }
    public Activity getActivity() { return core.contextWrapper.getActivity(); }
    public AdTouchHandler getTouchHandler() { return touchHandler; }
    public void setTouchHandler(AdTouchHandler handler) { touchHandler = handler; }
    public AdClickHandler getClickHandler() { return clickHandler; }
    public void setClickHandler(AdClickHandler handler) { clickHandler = handler; }
    public AdConfig getAdConfig() { return core.adConfig; }
    public View asView() { return core; }
    /**
     * View.isShown is true only when the core and all its ancestors are visible and it is attached
     * to a window, so an ad under a GONE parent counts as not displayed.
     */
    public boolean isDisplayed() { return core.isShown(); }
    public zzm getExpandedOverlay() { return expandedOverlay; }
    public void setExpandedOverlay(zzm overlay) { expandedOverlay = overlay; }
    public zzm getOverlay() { return overlay; }
    public void setOverlay(zzm overlay) { this.overlay = overlay; }
    public void setWebViewClient(WebViewClient client) { core.setWebViewClient(client); }
    public void setWebChromeClient(WebChromeClient client) { core.setWebChromeClient(client); }
    /**
     * Exposes listener to the page's scripts under name; the map filled by registerJsListener is
     * not consulted.
     */
    public void addJsInterface(String name, JsMessageListener listener) { core.addJavascriptInterface(listener, name); }
    /**
     * Runs script on the core with no result callback; functionName is not read.
     */
    public void evaluateJsFunction(String script, String functionName) { core.evaluateJavascript(script, null); }
    public AdViewClient getAdViewClient() { return adViewClient; }
    public void setAdViewClient(AdViewClient client) { adViewClient = client; }

    /** Dispatches a DOM event of that name on the page's window, the parameters as its detail. */
    public void sendEvent(String event, Map params) {
        // JSONObject.quote escapes the name into a JS string literal and new JSONObject(params)
        // serialises the map, so event "ready" with params {"w": 320} runs
        // window.dispatchEvent(new CustomEvent("ready", {detail: {"w":320}})); and no result is
        // collected.
        core.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: " + new JSONObject(params) + "}));", null);
    }
    public WebViewSettings getWebViewSettings() { return core.webViewSettings; }
    public AdRequestInfo getAdRequestInfo() { return core.requestInfo; }
    public AdSizeInfo getAdSizeInfo() { return adSizeInfo; }
    public void setAdSizeInfo(AdSizeInfo info) { adSizeInfo = info; }
    /**
     * Reads the user agent from the core's WebSettings on each call.
     */
    public String getUserAgent() { return core.getSettings().getUserAgentString(); }
    /**
     * Only requests a new layout pass of the core; no stored layout values are reset.
     */
    public void resetLayout() { core.requestLayout(); }
    public boolean isInFullscreen() { return inFullscreen; }
    public String getAdNetwork() { return adNetwork; }
    public boolean isShowing() { return showing; }

    public ArrayList getChildViews() {
        // Copies the core's current children in index order into a new list, so later view changes
        // do not affect it; the list is empty when the core has no children.
        ArrayList views = new ArrayList();
        for (int i = 0; i < core.getChildCount(); i++) {
            views.add(core.getChildAt(i));
        }
        return views;
    }

    /**
     * Replaces the page with about:blank by calling the core directly, so unlike this class's
     * loadUrl the loading flag is left as it is.
     */
    public void clearAdContent() { core.loadUrl("about:blank"); }

    public void destroy() {
        // Flags destroyed before destroying the core, so isDestroyed is already true even if
        // core.destroy throws; the WebView must not be used after it is destroyed.
        destroyed = true;
        core.destroy();
    }

    /**
     * True whenever the core is not attached to a window, including before it is first added to
     * one.
     */
    public boolean isDetached() { return !core.isAttachedToWindow(); }
    public ListenableFuture getLoadFuture() { return loadFuture; }
    public AdOverlayHolder getAdOverlayHolder() { return adOverlayHolder; }
    /**
     * Width and height come from the core's last layout, so both are 0 before it has been laid
     * out.
     */
    public int getAdWidth() { return core.getWidth(); }
    public int getAdHeight() { return core.getHeight(); }
    /**
     * pauseAd and resumeAd go through onPause and onResume, which forward to the WebView's own
     * pause and resume.
     */
    public void pauseAd() { onPause(); }
    public void resumeAd() { onResume(); }
    public void onPause() { core.onPause(); }
    public void onResume() { core.onResume(); }
    public void setMuted(boolean muted) { this.muted = muted; }
    public AdRequestTracker getAdRequestTracker() { return adRequestTracker; }

    /**
     * Only stores the delay and the flag; nothing here schedules a pause.
     */
    public void setPauseDelay(long delay, boolean requiresHeartBeat) {
        pauseDelay = delay;
        this.requiresHeartBeat = requiresHeartBeat;
    }

    public String getAdUrl() { return core.getUrl(); }
    public void goBack() { core.goBack(); }
    public boolean canGoBack() { return core.canGoBack(); }
    public VersionInfoParcel getVersionInfo() { return core.versionInfoParcel; }
    public void setAdViewListener(AdViewListener listener) { adViewListener = listener; }
    public AdViewListener getAdViewListener() { return adViewListener; }
    public AdLogger getAdLogger() { return adLogger; }
    public zza getAdDelegate() { return core.adHelper; }
    public void notifyAdLoaded() { loading = false; }
    public void notifyAdShown() { showing = true; }
    public void notifyAdClosed() { showing = false; }
    /**
     * Sets showing just as notifyAdShown does, so either call alone makes isShowing true until
     * notifyAdClosed.
     */
    public void notifyAdImpression() { showing = true; }
    /**
     * These View-shaped methods forward to the core so callers can treat this object like the view
     * it wraps.
     */
    public ViewParent getParent() { return core.getParent(); }
    public Context getContext() { return core.getContext(); }
    public int getHeight() { return core.getHeight(); }
    public int getWidth() { return core.getWidth(); }
    public ViewGroup.LayoutParams getLayoutParams() { return core.getLayoutParams(); }
    public void getLocationOnScreen(int[] location) { core.getLocationOnScreen(location); }
    public void measure(int widthMeasureSpec, int heightMeasureSpec) { core.measure(widthMeasureSpec, heightMeasureSpec); }
    public void setBackgroundColor(int color) { core.setBackgroundColor(color); }
    public void setOnClickListener(View.OnClickListener listener) { core.setOnClickListener(listener); }
    public void setOnTouchListener(View.OnTouchListener listener) { core.setOnTouchListener(listener); }
}
