/*
 * Forwards WebView callbacks to a WebViewClientBridge, creating a new ClientCallback for each
 * event and passing this client along with it. Most callbacks hand off in one call. The newer
 * onReceivedError instead builds the request and error records here and reports them under the
 * WebView's and this client's identifiers. The public shouldOverride flag, set from outside,
 * decides what both shouldOverrideUrlLoading variants return.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class AdWebViewClient extends WebViewClient {
   public static final int DEFAULT_VALUE;
   /**
    * Read by both shouldOverrideUrlLoading methods; while false, the WebView loads every URL
    * itself.
    */
   public boolean shouldOverride = false;
   public final WebViewClientBridge delegate;

   static {
      DEFAULT_VALUE = 0;
   }

   public AdWebViewClient(WebViewClientBridge delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.doUpdateVisitedHistory(this, webView, url, isReload, options);
   }

   @Override
   public final void onPageFinished(WebView webView, String url) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.onPageFinished(this, webView, url, options);
   }

   @Override
   public void onPageStarted(@NonNull WebView webView, @NonNull String url, @NonNull Bitmap bitmap) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.onPageStarted(this, webView, url, options);
   }

   @Override
   public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
      ClientCallback options = new ClientCallback(8);
      WebViewClientBridge bridge = this.delegate;
      // Registers the WebView with the bridge first so that the identifier lookup can find it; a
      // null identifier makes requireNonNull throw a NullPointerException.
      bridge.webViewBridge.attach(webView, new ResultWrapper(21));
      Long webViewId = bridge.instanceManager.identifierOf(webView);
      Objects.requireNonNull(webViewId);
      Long clientId = bridge.identifierOf(this);
      RequestInfo requestData = WebViewClientBridge.createRequestData(request);
      Long errorCode = (long) error.getErrorCode();
      String description = error.getDescription().toString();
      ResourceErrorInfo errorData = new ResourceErrorInfo();
      errorData.errorCode = errorCode;
      // ResourceErrorInfo requires a description, so a null one ends the report with an
      // IllegalStateException before the bridge is called.
      if (description == null) {
         throw new IllegalStateException("Nonnull field \"description\" is null.");
      }
      errorData.description = description;
      bridge.onReceivedRequestError(clientId, webViewId, requestData, errorData, options);
   }

   @Override
   public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.onReceivedHttpAuthRequest(this, webView, handler, host, realm, options);
   }

   @Override
   public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.onReceivedHttpError(this, webView, request, response, options);
   }

   /**
    * The body is empty and does not call super, so unhandled key events are neither reported to
    * the bridge nor passed to the base WebViewClient.
    */
   @Override
   public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.requestLoading(this, view, request, options);
      return request.isForMainFrame() && this.shouldOverride;
   }

   @Override
   public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
      ClientCallback options = new ClientCallback(8);
      this.delegate.urlLoading(this, view, url, options);
      return this.shouldOverride;
   }

   @Override
   public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
      // Here the int code is widened to Long, for example -2 becomes -2L, and passed on with the
      // raw description and URL, without building a ResourceErrorInfo.
      Long errorCodeL = (long)errorCode;
      ClientCallback options = new ClientCallback(8);
      this.delegate.onReceivedError(this, webView, errorCodeL, description, failingUrl, options);
   }
}
