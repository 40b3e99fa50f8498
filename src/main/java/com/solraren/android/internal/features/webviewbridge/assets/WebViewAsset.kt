package com.solraren.android.internal.features.webviewbridge.assets

/** An asset of a WebView page: its name and, once computed, its hash. */
internal data class WebViewAsset(
    val name: String,
    var hash: String? = null,
)
