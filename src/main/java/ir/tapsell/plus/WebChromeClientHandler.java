/*
 * Forwards Android WebView chrome events to the Flutter side of the webview_flutter_android plugin
 * over pigeon message channels. Each event message carries this client's Long identifier from the
 * registrar's InstanceManager, plus identifiers for any WebView, callback, request or params
 * object involved. When the InstanceManager does not yet contain such an object, it is added and
 * announced with a create message on binaryMessenger, and only then does the event go out on
 * messenger. The boolean switches decide whether dialogs, file choosers and console messages are
 * claimed by this client or left to the WebView.
 */
package ir.tapsell.plus;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WebChromeClientHandler extends ChromeClientBase {
    public static final int NO_FLAGS = 0;
    /**
     * All four switches start false, so until they are set the file chooser and JS dialogs are
     * left to the WebView's default handling, and console messages are not reported as consumed.
     */
    public boolean fileChooserEnabled = false;
    public boolean consoleHandled = false;
    public boolean jsAlertEnabled = false;
    public boolean jsConfirmEnabled = false;
    public boolean jsPromptEnabled = false;
    /**
     * Supplies the InstanceManager that maps objects to identifiers, the two messengers and the
     * view handler used by the callbacks.
     */
    public final AdOverlayHolder registrar;

    public WebChromeClientHandler(AdOverlayHolder registrar) {
        this.registrar = registrar;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleLevel consoleLevel;
        ResultWrapper reply =
                new ResultWrapper(27);
        InstanceManager instanceManager = registrar.instanceManager;
        Long clientId = instanceManager.identifierOf(this);
        // Fails with NullPointerException when identifierOf gives null for this client.
        Objects.requireNonNull(clientId);
        Long lineNumber = Long.valueOf(consoleMessage.lineNumber());
        String message = consoleMessage.message();
        // Any level other than the five listed maps to UNKNOWN, so consoleLevel is never left
        // null.
        switch (consoleMessage.messageLevel()) {
            case TIP:
                consoleLevel = ConsoleLevel.TIP;
                break;
            case LOG:
                consoleLevel = ConsoleLevel.LOG;
                break;
            case WARNING:
                consoleLevel = ConsoleLevel.WARNING;
                break;
            case ERROR:
                consoleLevel = ConsoleLevel.ERROR;
                break;
            case DEBUG:
                consoleLevel = ConsoleLevel.DEBUG;
                break;
            default:
                consoleLevel = ConsoleLevel.UNKNOWN;
                break;
        }
        String sourceId = consoleMessage.sourceId();
        ConsoleMessageData consoleMessageData = new ConsoleMessageData();
        consoleMessageData.lineNumber = lineNumber;
        // The checks run in the order message, level, sourceId. The level check cannot fail
        // because every switch branch assigns a constant, so only a null message or sourceId
        // throws IllegalStateException.
        if (message != null) {
            consoleMessageData.message = message;
            if (consoleLevel != null) {
                consoleMessageData.level = consoleLevel;
                if (sourceId != null) {
                    consoleMessageData.sourceId = sourceId;
                    // The message is sent only after every field is filled, as one list holding
                    // the client ID and the data object.
                    new BasicMessageSender(
                            registrar.messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onConsoleMessage",
                            MessageCodec.INSTANCE,
                            null).send(new ArrayList(Arrays.asList(clientId, consoleMessageData)), new ResultWrapper(reply, 5));
                    // Per WebChromeClient, true marks the message as consumed; the value is the
                    // consoleHandled switch, independent of any reply.
                    return this.consoleHandled;
                }
                throw new IllegalStateException("Nonnull field \"sourceId\" is null.");
            }
            throw new IllegalStateException("Nonnull field \"level\" is null.");
        }
        throw new IllegalStateException("Nonnull field \"message\" is null.");
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsHidePrompt() {
        ResultWrapper reply =
                new ResultWrapper(27);
        InstanceManager instanceManager = registrar.instanceManager;
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        // Sends a single-element list holding the client identifier, with no other payload.
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onGeolocationPermissionsHidePrompt",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Collections.singletonList(clientId)), new ResultWrapper(reply, 6));
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback) {
        ResultWrapper reply =
                new ResultWrapper(27);
        final InstanceManager instanceManager = registrar.instanceManager;
        // Create messages go through binaryMessenger, while events use messenger; both come from
        // the registrar.
        final BinaryMessenger binaryMessenger = registrar.binaryMessenger;
        ResultWrapper createReply =
                new ResultWrapper(24);
        // The callback is registered and announced the first time it appears. On later prompts
        // with the same callback, the create step is skipped and its existing identifier is
        // reused.
        if (!instanceManager.contains(callback)) {
            // addInstance assigns the identifier that the create message carries.
            final Long newCallbackId = instanceManager.addInstance(callback);
            new BasicMessageSender(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallbackFlutterApi.create",
                    new CreateMessageCodec(),
                    null).send(new ArrayList(Collections.singletonList(newCallbackId)), new ReplyCallbackWrapper(createReply, 7));
        }
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        // Looked up after registration, so for a newly added callback this finds the identifier
        // assigned just above.
        Long callbackId = instanceManager.identifierOf(callback);
        Objects.requireNonNull(callbackId);
        // Sends the client ID, callback ID and origin in that order; the origin string itself is
        // not registered.
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onGeolocationPermissionsShowPrompt",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Arrays.asList(clientId, callbackId, origin)), new ResultWrapper(reply, 7));
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        ResultWrapper reply =
                new ResultWrapper(27);
        InstanceManager instanceManager = registrar.instanceManager;
        // Like the other no-argument events, this sends only the client identifier.
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onHideCustomView",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Collections.singletonList(clientId)), new ResultWrapper(reply, 4));
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Returns the switch value. True tells the WebView this client handles the alert, and the
        // JsResult is wrapped and handed to the reply callback; false leaves the default alert in
        // place and sends nothing.
        boolean enabled = this.jsAlertEnabled;
        if (enabled) {
            JsResultWrapper jsResultWrapper =
                    new JsResultWrapper(jsResult, 0);
            InstanceManager instanceManager = registrar.instanceManager;
            Long clientId = instanceManager.identifierOf(this);
            Objects.requireNonNull(clientId);
            new BasicMessageSender(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onJsAlert",
                    MessageCodec.INSTANCE,
                    null).send(new ArrayList(Arrays.asList(clientId, url, message)), new ReplyCallbackWrapper(jsResultWrapper, 18));
        }
        return enabled;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        // Follows the same pattern as onJsAlert, returning the switch value through explicit true
        // and false branches.
        if (this.jsConfirmEnabled) {
            JsResultWrapper jsResultWrapper =
                    new JsResultWrapper(jsResult, 1);
            InstanceManager instanceManager = registrar.instanceManager;
            Long clientId = instanceManager.identifierOf(this);
            Objects.requireNonNull(clientId);
            new BasicMessageSender(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onJsConfirm",
                    MessageCodec.INSTANCE,
                    null).send(new ArrayList(Arrays.asList(clientId, url, message)), new ReplyCallbackWrapper(jsResultWrapper, 20));
            return true;
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // The JsPromptResult is wrapped for the reply callback, and defaultValue goes out as the
        // fourth list element.
        boolean enabled = this.jsPromptEnabled;
        if (enabled) {
            JsPromptResultWrapper jsPromptResultWrapper =
                    new JsPromptResultWrapper(jsPromptResult);
            InstanceManager instanceManager = registrar.instanceManager;
            Long clientId = instanceManager.identifierOf(this);
            Objects.requireNonNull(clientId);
            new BasicMessageSender(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onJsPrompt",
                    MessageCodec.INSTANCE,
                    null).send(new ArrayList(Arrays.asList(clientId, url, message, defaultValue)), new ReplyCallbackWrapper(jsPromptResultWrapper, 19));
        }
        return enabled;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        ResultWrapper reply =
                new ResultWrapper(27);
        final InstanceManager instanceManager = registrar.instanceManager;
        final BinaryMessenger binaryMessenger = registrar.binaryMessenger;
        // The resources are read up front but are used only in the create message, which carries
        // the request ID and the resource list.
        final String[] resources = permissionRequest.getResources();
        ResultWrapper createReply =
                new ResultWrapper(23);
        // A request that is already known is not announced again, so its resource list is sent
        // only the first time it appears.
        if (!instanceManager.contains(permissionRequest)) {
            final Long newRequestId = instanceManager.addInstance(permissionRequest);
            new BasicMessageSender(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.PermissionRequestFlutterApi.create",
                    new CreateMessageCodec(),
                    null).send(new ArrayList(Arrays.asList(newRequestId, Arrays.asList(resources))), new ReplyCallbackWrapper(createReply, 15));
        }
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        Long requestId = instanceManager.identifierOf(permissionRequest);
        Objects.requireNonNull(requestId);
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onPermissionRequest",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Arrays.asList(clientId, requestId)), new ResultWrapper(reply, 8));
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        // The progress is boxed as a Long, the same type as the IDs in the message list.
        Long progress = Long.valueOf(newProgress);
        ResultWrapper reply =
                new ResultWrapper(27);
        // The WebView is handed to the view handler before its identifier is looked up, and
        // requireNonNull then fails if it still has none.
        registrar.viewHandler.attach(webView, new ResultWrapper(21));
        InstanceManager instanceManager = registrar.instanceManager;
        Long webViewId = instanceManager.identifierOf(webView);
        Objects.requireNonNull(webViewId);
        Long clientId = instanceManager.identifierOf(this);
        // Unlike the other callbacks, a missing client identifier here raises
        // IllegalStateException with a message rather than a NullPointerException.
        if (clientId != null) {
            new BasicMessageSender(
                    registrar.messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onProgressChanged",
                    MessageCodec.INSTANCE,
                    null).send(new ArrayList(Arrays.asList(clientId, webViewId, progress)), new ResultWrapper(reply, 10));
            return;
        }
        throw new IllegalStateException("Could not find identifier for WebChromeClient.");
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        ResultWrapper reply =
                new ResultWrapper(27);
        final InstanceManager instanceManager = registrar.instanceManager;
        final BinaryMessenger binaryMessenger = registrar.binaryMessenger;
        ResultWrapper viewCreateReply =
                new ResultWrapper(25);
        // The view and the callback are registered independently, so either, both or neither
        // create message may be sent before the event.
        if (!instanceManager.contains(view)) {
            final Long newViewId = instanceManager.addInstance(view);
            new BasicMessageSender(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.ViewFlutterApi.create",
                    new CreateMessageCodec(),
                    null).send(new ArrayList(Collections.singletonList(newViewId)), new ReplyCallbackWrapper(viewCreateReply, 16));
        }
        ResultWrapper callbackCreateReply =
                new ResultWrapper(26);
        if (!instanceManager.contains(customViewCallback)) {
            final Long newCallbackId = instanceManager.addInstance(customViewCallback);
            new BasicMessageSender(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.CustomViewCallbackFlutterApi.create",
                    new CreateMessageCodec(),
                    null).send(new ArrayList(Collections.singletonList(newCallbackId)), new ReplyCallbackWrapper(callbackCreateReply, 2));
        }
        // All three identifiers must exist here; each requireNonNull guards a lookup that the
        // registration steps above fill when the object was new.
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        Long viewId = instanceManager.identifierOf(view);
        Objects.requireNonNull(viewId);
        Long callbackId = instanceManager.identifierOf(customViewCallback);
        Objects.requireNonNull(callbackId);
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onShowCustomView",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Arrays.asList(clientId, viewId, callbackId)), new ResultWrapper(reply, 9));
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean enabled = this.fileChooserEnabled;
        // The switch value travels with the ValueCallback into the reply wrapper. Unlike the JS
        // dialogs, the event below is sent whether or not the switch is on.
        FileChooserCallbackWrapper fileChooserCallbackWrapper = new FileChooserCallbackWrapper(enabled, valueCallback);
        registrar.viewHandler.attach(webView, new ResultWrapper(21));
        final InstanceManager instanceManager = registrar.instanceManager;
        final BinaryMessenger binaryMessenger = registrar.binaryMessenger;
        ResultWrapper createReply =
                new ResultWrapper(22);
        // The params are described to the other side only when first registered: the capture flag,
        // accept types, mode index and filename hint.
        if (!instanceManager.contains(fileChooserParams)) {
            final Long newParamsId = instanceManager.addInstance(fileChooserParams);
            Boolean captureEnabled = Boolean.valueOf(fileChooserParams.isCaptureEnabled());
            List acceptTypes = Arrays.asList(fileChooserParams.getAcceptTypes());
            int mode = fileChooserParams.getMode();
            FileChooserMode fileChooserMode;
            // Mode 0 maps to OPEN, 1 to OPEN_MULTIPLE and 3 to SAVE. Any other value, such as 2,
            // throws IllegalArgumentException "Unsupported FileChooserMode: 2".
            if (mode == 0) {
                fileChooserMode = FileChooserMode.OPEN;
            } else if (mode == 1) {
                fileChooserMode = FileChooserMode.OPEN_MULTIPLE;
            } else if (mode == 3) {
                fileChooserMode = FileChooserMode.SAVE;
            } else {
                throw new IllegalArgumentException(String.format("Unsupported FileChooserMode: %d", Integer.valueOf(mode)));
            }
            String filenameHint = fileChooserParams.getFilenameHint();
            // What gets sent is the enum's index, not its name or the raw platform mode.
            new BasicMessageSender(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.FileChooserParamsFlutterApi.create",
                    new CreateMessageCodec(),
                    null).send(new ArrayList(Arrays.asList(newParamsId, captureEnabled, acceptTypes, Integer.valueOf(fileChooserMode.index), filenameHint)), new ReplyCallbackWrapper(createReply, 6));
        }
        Long clientId = instanceManager.identifierOf(this);
        Objects.requireNonNull(clientId);
        Long webViewId = instanceManager.identifierOf(webView);
        Objects.requireNonNull(webViewId);
        Long paramsId = instanceManager.identifierOf(fileChooserParams);
        Objects.requireNonNull(paramsId);
        new BasicMessageSender(
                registrar.messenger,
                "dev.flutter.pigeon.webview_flutter_android.WebChromeClientFlutterApi.onShowFileChooser",
                MessageCodec.INSTANCE,
                null).send(new ArrayList(Arrays.asList(clientId, webViewId, paramsId)), new ReplyCallbackWrapper(fileChooserCallbackWrapper, 17));
        // Returning the switch value tells the WebView whether this client claims the chooser;
        // false hands it back to default handling.
        return enabled;
    }
}
