/*
 * Each event method builds an argument list and sends it through a new BasicMessageSender on a
 * channel named after that event. The client is only looked up in the InstanceManager, never
 * added, so it must be registered there before any of its events are sent. Request objects are
 * turned into RequestInfo values and HTTP status codes into longs before they go out. Only
 * onReceivedRequestError takes ready-made ids and bypasses the shared argument building.
 */
package ir.tapsell.plus;

import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Sends AdWebViewClient's events to the Dart side, each on its WebViewClientFlutterApi channel,
 * with the client's and the web view's identifiers first (the web view is made known first).
 */
public final class WebViewClientBridge {
    public final BinaryMessenger messenger;
    public final InstanceManager instanceManager;
    public final ViewHandler webViewBridge;

    public WebViewClientBridge(BinaryMessenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.webViewBridge = new ViewHandler(messenger, instanceManager);
    }

    /**
     * Copies the request into a RequestInfo that the codec can send, turning the URL into its
     * string form and keeping the header map the request returns.
     */
    public static RequestInfo createRequestData(WebResourceRequest request) {
        RequestInfo info = new RequestInfo();
        info.url = request.getUrl().toString();
        info.isForMainFrame = request.isForMainFrame();
        info.isRedirect = request.isRedirect();
        info.hasGesture = request.hasGesture();
        info.method = request.getMethod();
        info.requestHeaders = request.getRequestHeaders();
        return info;
    }

    /**
     * Throws IllegalStateException when the client was never added to the InstanceManager.
     */
    public Long identifierOf(WebViewClient client) {
        Long identifier = instanceManager.identifierOf(client);
        if (identifier == null) {
            throw new IllegalStateException("Could not find identifier for WebViewClient.");
        }
        return identifier;
    }

    private List<Object> arguments(WebViewClient client, WebView webView, Object... rest) {
        // Must run before the lookup below: it adds the web view and sends its create message if
        // it is unseen, so the lookup then finds an id.
        webViewBridge.attach(webView, new ResultWrapper(21));
        Long webViewId = Objects.requireNonNull(instanceManager.identifierOf(webView));
        // For example, onPageStarted with url "u" sends [clientId, webViewId, "u"]; the remaining
        // values keep their order after the two ids.
        List<Object> arguments = new ArrayList<>(Arrays.asList(identifierOf(client), webViewId));
        arguments.addAll(Arrays.asList(rest));
        return arguments;
    }

    /**
     * Uses a new sender per message; the channel is the WebViewClientFlutterApi prefix plus the
     * method name.
     */
    private void send(String method, List<Object> arguments, MessageReply reply) {
        new BasicMessageSender(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClientFlutterApi." + method, MessageCodec.INSTANCE, null)
                .send(arguments, reply);
    }

    public void onPageStarted(WebViewClient client, WebView webView, String url, MessageReply reply) {
        send("onPageStarted", arguments(client, webView, url), reply);
    }

    public void onPageFinished(WebViewClient client, WebView webView, String url, MessageReply reply) {
        send("onPageFinished", arguments(client, webView, url), reply);
    }

    public void doUpdateVisitedHistory(WebViewClient client, WebView webView, String url, boolean isReload, MessageReply reply) {
        send("doUpdateVisitedHistory", arguments(client, webView, url, isReload), reply);
    }

    /**
     * Takes both ids directly and skips arguments, so the web view is not registered with the Dart
     * side here.
     */
    public void onReceivedRequestError(Long clientId, Long webViewId, RequestInfo request, ResourceErrorInfo error, MessageReply reply) {
        send("onReceivedRequestError", Arrays.asList(clientId, webViewId, request, error), reply);
    }

    public void onReceivedError(WebViewClient client, WebView webView, Long errorCode, String description, String failingUrl, MessageReply reply) {
        send("onReceivedError", arguments(client, webView, errorCode, description, failingUrl), reply);
    }

    public void onReceivedHttpError(WebViewClient client, WebView webView, WebResourceRequest request, WebResourceResponse response, MessageReply reply) {
        // The int status code is widened to long, matching the Long errorCode that onReceivedError
        // sends.
        send("onReceivedHttpError", arguments(client, webView, createRequestData(request), (long) response.getStatusCode()), reply);
    }

    public void onReceivedHttpAuthRequest(WebViewClient client, WebView webView, HttpAuthHandler handler, String host, String realm, MessageReply reply) {
        // Registers the handler first so that the identifierOf lookup below returns its id. That
        // lookup is an argument evaluated before arguments runs, so the handler's create message
        // goes out before any create message for the web view.
        webViewBridge.create("HttpAuthHandlerFlutterApi", handler, new ResultWrapper(21));
        send("onReceivedHttpAuthRequest", arguments(client, webView, instanceManager.identifierOf(handler), host, realm), reply);
    }

    public void requestLoading(WebViewClient client, WebView webView, WebResourceRequest request, MessageReply reply) {
        send("requestLoading", arguments(client, webView, createRequestData(request)), reply);
    }

    public void urlLoading(WebViewClient client, WebView webView, String url, MessageReply reply) {
        send("urlLoading", arguments(client, webView, url), reply);
    }
}
