/*
 * Identifies a WebView by its identity hash code, widened to long, which distinct objects may
 * share.
 */
package com.solraren.android.internal.features.webviewbridge;

import android.webkit.WebView;

public final class WebViewIdentityProvider implements WebViewIdProvider {

  @Override
  public long getViewId(WebView webView) {
    return System.identityHashCode(webView);
  }
}
