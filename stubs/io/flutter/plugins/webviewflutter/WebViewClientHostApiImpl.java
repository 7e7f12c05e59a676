// Stand-in for webview_flutter's host side of WebViewClient: its client for older WebViews.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientHostApiImpl {
    public static class WebViewClientCompatImpl extends WebViewClient {
        public boolean returnValueForShouldOverrideUrlLoading;

        public void setReturnValueForShouldOverrideUrlLoading(boolean value) {
            returnValueForShouldOverrideUrlLoading = value;
        }

        /**
         * Unlike webview_flutter, this tells Dart nothing of the URL and only returns the flag.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return returnValueForShouldOverrideUrlLoading;
        }
    }
}
