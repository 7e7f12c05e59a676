package ir.tapsell.plus;

import android.webkit.WebChromeClient;

/** The web chrome client that WebChromeClientHandler builds on. */
public abstract class ChromeClientBase extends WebChromeClient {
}
