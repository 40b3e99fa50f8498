package org.dalvenor;

import android.os.Handler;
import android.webkit.WebView;

import app.background.WebViewCleanupRunnable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

@Instrumented
public abstract class WebViewUtils {
    /**
     * Does nothing when the view is gone. Off the main thread, the work is posted to the front of
     * the queue so it runs before other pending main-thread work.
     */
    public static final void loadBlank(WebViewLoader webViewLoader) {
        WebView webView;
        Handler handler;
        if (webViewLoader.getWebView() != null) {
            if (WebViewLoader.Companion.isMainThread()) {
                // The field is read again because it can be cleared between the checks.
                webView = webViewLoader.getWebView();
                if (webView != null) {
                    WebViewInstrumentationCallbacks.loadUrlCalled(webView);
                    webView.loadUrl("about:blank");
                }
            } else {
                // With no handler the call is dropped silently, and nothing is retried.
                handler = webViewLoader.getMainHandler();
                if (handler != null) {
                    handler.postAtFrontOfQueue(new WebViewCleanupRunnable(webViewLoader, 2));
                }
            }
        }
    }

    /**
     * Destroys and clears the view on the main thread, so later calls become no-ops. Off the main
     * thread, the reference stays until the posted runnable runs.
     */
    public static final void destroyWebView(WebViewLoader webViewLoader) {
        WebView webView;
        Handler handler;
        if (webViewLoader.getWebView() != null) {
            if (WebViewLoader.Companion.isMainThread()) {
                webView = webViewLoader.getWebView();
                if (webView != null) {
                    webView.destroy();
                }
                webViewLoader.setWebView(null);
            } else {
                handler = webViewLoader.getMainHandler();
                if (handler != null) {
                    handler.postAtFrontOfQueue(new WebViewCleanupRunnable(webViewLoader, 1));
                }
            }
        }
    }
}
