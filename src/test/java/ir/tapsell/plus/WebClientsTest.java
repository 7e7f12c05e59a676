/*
 * Drives the web view clients' callbacks and checks what they send through TestMessenger. Each
 * send is checked by its channel name (the API prefix plus the receiving API and method) and by
 * its decoded argument list, which begins with the identifier InstanceManager gave the client.
 * Objects an event refers to, such as the web view, file chooser params, callbacks, requests and
 * handlers, get their own create message and identifier before the event that names them. Replies
 * are fed back through the recorded reply callbacks to settle JavaScript dialogs and file
 * choosers. Events from a client not yet registered with addInstance throw.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
    static final String API = "dev.flutter.pigeon.webview_flutter_android.";
    /**
     * Records every send in order; answer() and messages.get() refer to sends by their index in
     * these lists.
     */
    final TestMessenger messenger = new TestMessenger();
    final InstanceManager instances = new InstanceManager();
    /**
     * The chrome client reaches the messenger and the instance manager through AdOverlayHolder.
     */
    final WebChromeClientHandler chrome = new WebChromeClientHandler(new AdOverlayHolder(messenger, instances));
    final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    /**
     * File chooser parameters with a chosen mode and fixed answers, so the create message sent for
     * them has known contents.
     */
    static final class Params extends WebChromeClient.FileChooserParams {
        final int mode;

        Params(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }

        public String[] getAcceptTypes() {
            return new String[] {"image/*"};
        }

        public boolean isCaptureEnabled() {
            return false;
        }

        public CharSequence getTitle() {
            return null;
        }

        public String getFilenameHint() {
            return null;
        }

        public Intent createIntent() {
            return null;
        }
    }

    /**
     * Encodes the reply with the codec the messenger decodes with and passes it to the reply
     * callback of the send at that index, create messages included.
     */
    void answer(int message, Object reply) {
        messenger.replies.get(message).reply(MessageCodec.INSTANCE.encodeMessage(reply));
    }

    @Test
    public void consoleMessageGoesOutOnItsChannelWithTheClientsId() {
        // With the client not yet registered, the event throws NullPointerException.
        assertThrows(NullPointerException.class, () -> chrome.onConsoleMessage(new ConsoleMessage("hi", "ad.js", 3, ConsoleMessage.MessageLevel.WARNING)));
        Long id = instances.addInstance(chrome);
        assertFalse(chrome.onConsoleMessage(new ConsoleMessage("hi", "ad.js", 3, ConsoleMessage.MessageLevel.WARNING)));
        assertEquals(API + "WebChromeClientFlutterApi.onConsoleMessage", messenger.names.get(0));
        // The line number goes out as a Long and the level as an integer: 4 for WARNING here, 3
        // for TIP below.
        assertEquals(Arrays.asList(id, Arrays.asList(3L, "hi", 4, "ad.js")), messenger.last());
        // consoleHandled decides what onConsoleMessage returns; the message is sent either way.
        chrome.consoleHandled = true;
        assertTrue(chrome.onConsoleMessage(new ConsoleMessage("x", "ad.js", 1, ConsoleMessage.MessageLevel.TIP)));
        assertEquals(Arrays.asList(id, Arrays.asList(1L, "x", 3, "ad.js")), messenger.last());
    }

    @Test
    public void jsDialogsGoOutOnlyWhenEnabledAndAreSettledByTheReply() {
        Long id = instances.addInstance(chrome);
        JsResult alert = new JsResult(r -> { });
        // With the dialog flags off, the alert returns false and nothing is sent.
        assertFalse(chrome.onJsAlert(webView, "u", "m", alert));
        assertTrue(messenger.names.isEmpty());
        chrome.jsAlertEnabled = chrome.jsConfirmEnabled = chrome.jsPromptEnabled = true;
        assertTrue(chrome.onJsAlert(webView, "u", "m", alert));
        // Dialog messages carry no web view identifier, so no create message comes first and the
        // alert, confirm and prompt sends sit at indexes 0, 1 and 2.
        assertEquals(Arrays.asList(id, "u", "m"), messenger.last());
        answer(0, null);
        // A null reply to the alert still leaves its result true.
        assertTrue(alert.getResult());
        JsResult confirm = new JsResult(r -> { });
        assertTrue(chrome.onJsConfirm(webView, "u", "sure?", confirm));
        // The Boolean reply decides the confirm result.
        answer(1, false);
        assertFalse(confirm.getResult());
        JsPromptResult prompt = new JsPromptResult(r -> { });
        assertTrue(chrome.onJsPrompt(webView, "u", "name?", "none", prompt));
        assertEquals(API + "WebChromeClientFlutterApi.onJsPrompt", messenger.names.get(2));
        // The prompt's string reply becomes its result.
        answer(2, "typed");
        assertEquals("typed", prompt.getStringResult());
    }

    @Test
    public void fileChooserParamsAreCreatedOnceAndTheReplyAnswersTheChooser() {
        Long id = instances.addInstance(chrome);
        List<Uri[]> chosen = new ArrayList<>();
        ValueCallback<Uri[]> callback = chosen::add;
        Params params = new Params(0);
        // With the chooser disabled the call returns false, yet the names checked below show it
        // still sends the event, after creating the web view and the params.
        assertFalse(chrome.onShowFileChooser(webView, callback, params));
        chrome.fileChooserEnabled = true;
        assertTrue(chrome.onShowFileChooser(webView, callback, params));
        // The second call sends the event again without new create messages.
        assertEquals(Arrays.asList(API + "WebViewFlutterApi.create", API + "FileChooserParamsFlutterApi.create",
                API + "WebChromeClientFlutterApi.onShowFileChooser", API + "WebChromeClientFlutterApi.onShowFileChooser"), messenger.names);
        Long webViewId = instances.identifierOf(webView);
        Long paramsId = instances.identifierOf(params);
        // The params message lists the capture flag, accept types, mode and filename hint as
        // Params returns them.
        assertEquals(Arrays.asList(paramsId, false, Arrays.asList("image/*"), 0, null), messenger.messages.get(1));
        assertEquals(Arrays.asList(id, webViewId, paramsId), messenger.last());
        // Both sends are answered, yet the callback receives only one array, with the string reply
        // turned into a Uri.
        answer(2, Arrays.asList("file:///a.png"));
        answer(3, Arrays.asList("file:///a.png"));
        assertEquals(1, chosen.size());
        assertEquals(Uri.parse("file:///a.png"), chosen.get(0)[0]);
        // Mode 2 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> chrome.onShowFileChooser(webView, callback, new Params(2)));
    }

    @Test
    public void otherChromeEventsCarryTheIdsOfWhatTheyCreate() {
        // An unregistered client throws IllegalStateException here, not NullPointerException.
        assertThrows(IllegalStateException.class, () -> chrome.onProgressChanged(webView, 50));
        Long id = instances.addInstance(chrome);
        chrome.onProgressChanged(webView, 50);
        // The progress is widened to a Long and follows the client's and the web view's
        // identifiers.
        assertEquals(Arrays.asList(id, instances.identifierOf(webView), 50L), messenger.last());
        android.webkit.GeolocationPermissions.Callback callback = (origin, allow, retain) -> { };
        chrome.onGeolocationPermissionsShowPrompt("https://ad", callback);
        // A second prompt with the same callback sends no second create message.
        chrome.onGeolocationPermissionsShowPrompt("https://ad", callback);
        chrome.onGeolocationPermissionsHidePrompt();
        chrome.onHideCustomView();
        assertEquals(Arrays.asList(API + "WebViewFlutterApi.create", API + "WebChromeClientFlutterApi.onProgressChanged",
                API + "GeolocationPermissionsCallbackFlutterApi.create", API + "WebChromeClientFlutterApi.onGeolocationPermissionsShowPrompt",
                API + "WebChromeClientFlutterApi.onGeolocationPermissionsShowPrompt", API + "WebChromeClientFlutterApi.onGeolocationPermissionsHidePrompt",
                API + "WebChromeClientFlutterApi.onHideCustomView"), messenger.names);
        // Index 4 is the second show-prompt message: client id, callback id and origin.
        assertEquals(Arrays.asList(id, instances.identifierOf(callback), "https://ad"), messenger.messages.get(4));
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() {
                return null;
            }

            public String[] getResources() {
                return new String[] {RESOURCE_VIDEO_CAPTURE};
            }

            public void grant(String[] resources) {
            }

            public void deny() {
            }
        };
        chrome.onPermissionRequest(request);
        // Index 7 creates the request with its resource list; the event follows at index 8 with
        // the client and request ids.
        assertEquals(Arrays.asList(instances.identifierOf(request), Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE)), messenger.messages.get(7));
        assertEquals(Arrays.asList(id, instances.identifierOf(request)), messenger.last());
        View view = new View(RuntimeEnvironment.getApplication());
        WebChromeClient.CustomViewCallback hidden = () -> { };
        chrome.onShowCustomView(view, hidden);
        assertEquals(Arrays.asList(id, instances.identifierOf(view), instances.identifierOf(hidden)), messenger.last());
        // Nine sends precede onShowCustomView, so the callback's create is the second send of this
        // call, and the event naming the view and the callback comes after it.
        assertEquals(API + "CustomViewCallbackFlutterApi.create", messenger.names.get(10));
    }

    @Test
    public void webViewClientEventsGoOutThroughTheBridge() {
        // AdWebViewClient sends through WebViewClientBridge, which shares the messenger and the
        // instance manager with the chrome client.
        WebViewClientBridge bridge = new WebViewClientBridge(messenger, instances);
        AdWebViewClient client = new AdWebViewClient(bridge);
        // Before registration, the client's events throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> client.onPageFinished(webView, "https://ad"));
        Long id = instances.addInstance(client);
        // The null favicon is not part of the message.
        client.onPageStarted(webView, "https://ad", null);
        Long webViewId = instances.identifierOf(webView);
        assertEquals(Arrays.asList(id, webViewId, "https://ad"), messenger.last());
        boolean[] mainFrame = {true};
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://ad/x");
            }

            public boolean isForMainFrame() {
                return mainFrame[0];
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        client.onReceivedError(webView, request, new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "host lookup";
            }
        });
        assertEquals(API + "WebViewClientFlutterApi.onReceivedRequestError", messenger.names.get(messenger.names.size() - 1));
        // The request goes out as URL, main-frame, redirect and gesture flags, method and headers;
        // the error goes out as a Long code and its description.
        assertEquals(Arrays.asList(id, webViewId, Arrays.asList("https://ad/x", true, false, false, "GET", Map.of()),
                Arrays.asList(-2L, "host lookup")), messenger.last());
        // Overriding is off by default.
        assertFalse(client.shouldOverrideUrlLoading(webView, request));
        client.shouldOverride = true;
        // With shouldOverride set, a main-frame request is claimed and also sent as
        // requestLoading.
        assertTrue(client.shouldOverrideUrlLoading(webView, request));
        assertEquals(API + "WebViewClientFlutterApi.requestLoading", messenger.names.get(messenger.names.size() - 1));
        mainFrame[0] = false;
        // A request that is not for the main frame is not claimed.
        assertFalse(client.shouldOverrideUrlLoading(webView, request));
        // The URL form of the call is claimed as well.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ad"));
        // Every event above reuses the web view's identifier, which was created only once.
        assertEquals(1, Collections.frequency(messenger.names, API + "WebViewFlutterApi.create"));
        int sent = messenger.names.size();
        // An HttpAuthHandler with nothing overridden, used only so the handler gets an identifier
        // of its own.
        HttpAuthHandler handler = new HttpAuthHandler() { };
        client.onPageFinished(webView, "https://ad");
        client.doUpdateVisitedHistory(webView, "https://ad", true);
        client.onReceivedError(webView, -2, "lookup", "https://ad");
        client.onReceivedHttpError(webView, request, new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", Map.of(), null));
        client.onReceivedHttpAuthRequest(webView, handler, "ad", "realm");
        // Five events make six sends because the auth handler's create message comes before its
        // event; the prefixes are stripped so only the method names are compared.
        assertEquals(Arrays.asList("onPageFinished", "doUpdateVisitedHistory", "onReceivedError", "onReceivedHttpError", "HttpAuthHandlerFlutterApi.create",
                "onReceivedHttpAuthRequest"), messenger.names.subList(sent, sent + 6).stream().map(n -> n.replace(API + "WebViewClientFlutterApi.", "").replace(API, "")).toList());
        Long handlerId = instances.identifierOf(handler);
        // The HTTP error message reuses the request form, now with main frame false, and adds the
        // status code as a Long.
        assertEquals(Arrays.asList(Arrays.asList(id, webViewId, "https://ad"), Arrays.asList(id, webViewId, "https://ad", true),
                Arrays.asList(id, webViewId, -2L, "lookup", "https://ad"), Arrays.asList(id, webViewId, Arrays.asList("https://ad/x", false, false, false, "GET", Map.of()), 404L),
                Arrays.asList(handlerId), Arrays.asList(id, webViewId, handlerId, "ad", "realm")), messenger.messages.subList(sent, sent + 6));
    }

    @Test
    public void pageMessagesOnAJavaScriptChannelReachTheDartSideWithItsId() {
        // SeekTableHolder here carries the messenger and the instance manager the channel sends
        // through.
        JavaScriptChannel channel = new JavaScriptChannel("ads", new SeekTableHolder(0, messenger, instances));
        Long id = instances.addInstance(channel);
        channel.postMessage("loaded");
        channel.postMessage("clicked");
        // The sends run on the main looper; idling it runs them before the assertions, in posting
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.nCopies(2, API + "JavaScriptChannelFlutterApi.postMessage"), messenger.names);
        assertEquals(Arrays.asList(Arrays.asList(id, "loaded"), Arrays.asList(id, "clicked")), messenger.messages);
    }
}
