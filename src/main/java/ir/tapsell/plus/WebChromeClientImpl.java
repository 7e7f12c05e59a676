/*
 * Keeps an AdWebView reference but overrides nothing, so WebChromeClient's default behavior
 * applies.
 */
package ir.tapsell.plus;

import android.webkit.WebChromeClient;

public final class WebChromeClientImpl extends WebChromeClient {
    public final AdWebView webView;

    public WebChromeClientImpl(AdWebView webView) {
        this.webView = webView;
    }
}
