/*
 * Wraps one WebView to run a JavaScript command, and keeps an enabled flag that release clears.
 */
package com.solraren.android.internal.features.webviewbridge;

import android.webkit.WebView;

import com.solraren.android.core.features.logging.Logger;

import kotlin.Pair;

public final class WebViewJsExecutor {
  public final WebView webView;
  public final Logger logger;
  public boolean enabled;

  public static final Pair emptyPair = new Pair((Object) null, "");

  public WebViewJsExecutor(WebView webView, boolean enabled) {
    this.webView = webView;
    this.enabled = enabled;
    this.logger = new Logger("WebViewJsExecutor");
  }

  public void startAnalytics() {
    // evaluateJavascript must be called on the UI thread; the null callback discards the script's
    // result.
    this.webView.evaluateJavascript("window._uxa.push(['webview:analytics:start'])", null);
  }

  /** Releases the executor of a bridge (ReleaseBridgesAction): it is no longer enabled. */
  public void release() {
    // Release only clears the flag and logs; startAnalytics does not read the flag.
    this.enabled = false;
    this.logger.debug("Released the executor of a WebView bridge");
  }
}
