// Stand-in for Play services ads' internal service holder: zzq() gives the factory of the ad web
// view's client, zzo() the network check, zzi() the overlay launcher.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzn;

import ir.tapsell.plus.AdEventListener;
import ir.tapsell.plus.AdOptions;
import ir.tapsell.plus.AdWebView;

public class zzu {
    public static final ClientFactory clientFactory = new ClientFactory();

    public static ClientFactory zzq() {
        return clientFactory;
    }

    public static NetworkCheck zzo() {
        return new NetworkCheck();
    }

    public static zzn zzi() {
        return new zzn();
    }

    public static final class NetworkCheck {
        /** Whether the active network is unmetered. */
        public boolean a(Context context) {
            return !context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered();
        }
    }

    public static final class ClientFactory {
        public WebViewClient zzc(AdWebView webView, AdEventListener listener, boolean isFullscreen, AdOptions options) {
            return new AdClient(webView, listener, isFullscreen, options);
        }
    }

    /** The ad web view's client; it keeps what it was made with. */
    public static final class AdClient extends WebViewClient {
        public final AdWebView webView;
        public final AdEventListener listener;
        public final boolean isFullscreen;
        public final AdOptions options;

        public AdClient(AdWebView webView, AdEventListener listener, boolean isFullscreen, AdOptions options) {
            this.webView = webView;
            this.listener = listener;
            this.isFullscreen = isFullscreen;
            this.options = options;
        }
    }
}
