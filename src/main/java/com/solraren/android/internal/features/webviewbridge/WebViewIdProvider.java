package com.solraren.android.internal.features.webviewbridge;

import android.webkit.WebView;

/**
 * Implemented by WebViewIdentityProvider, which uses the identity hash.
 */
public interface WebViewIdProvider {
  /** Returns an identifier for the given WebView. */
  long getViewId(WebView webView);
}
