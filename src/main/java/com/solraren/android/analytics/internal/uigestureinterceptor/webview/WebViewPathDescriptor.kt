package com.solraren.android.analytics.internal.uigestureinterceptor.webview

import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptor

/**
 * An element inside a web view: the web view's own path, then the path that the page reports for the element (as
 * FlutterPathDescriptor does for Flutter views). Host path "a>WebView" and page path "div>button" give
 * "a>WebView|webview|div>button".
 */
internal class WebViewPathDescriptor(
    descriptor: ViewDescriptor,
    webViewPath: String
) : ElementDescriptor {
    private val key = "${descriptor.getPath()}|webview|$webViewPath"

    override fun getPath(): String = key
}
