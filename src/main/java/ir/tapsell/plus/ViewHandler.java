package ir.tapsell.plus;

import android.webkit.WebView;

import java.util.Collections;

/**
 * Makes an object known to the Dart side: the first time it is seen, it gets an identifier and
 * its create message goes out on its API's channel; later it is left as it is.
 */
public final class ViewHandler {
    public final BinaryMessenger messenger;
    public final InstanceManager instanceManager;

    public ViewHandler(BinaryMessenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public void attach(WebView webView, MessageReply callback) {
        create("WebViewFlutterApi", webView, callback);
    }

    public void create(String api, Object instance, MessageReply callback) {
        if (!instanceManager.contains(instance)) {
            new BasicMessageSender(messenger, "dev.flutter.pigeon.webview_flutter_android." + api + ".create", new CreateMessageCodec(), null)
                    .send(Collections.singletonList(instanceManager.addInstance(instance)), callback);
        }
    }
}
