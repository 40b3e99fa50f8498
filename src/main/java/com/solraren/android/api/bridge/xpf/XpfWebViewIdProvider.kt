package com.solraren.android.api.bridge.xpf

import android.webkit.WebView
import java.util.WeakHashMap

/** The ids that cross-platform frameworks give the web views they register (XpfInterface.registerWebView). */
internal class XpfWebViewIdProvider {
    private val ids = WeakHashMap<WebView, Long>()

    fun registerWebView(webView: WebView, id: Long) {
        ids[webView] = id
    }

    /** The registered id; a web view never registered throws. */
    fun getId(webView: WebView): Long = ids.getValue(webView)

    fun unregisterWebView(webView: WebView) {
        ids.remove(webView)
    }
}
