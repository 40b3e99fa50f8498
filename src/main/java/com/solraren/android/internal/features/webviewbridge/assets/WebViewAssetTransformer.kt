package com.solraren.android.internal.features.webviewbridge.assets

import com.solraren.android.internal.features.srm.SrmManager
import com.solraren.android.internal.features.webviewbridge.util.CssProcessorLogger

/**
 * Rewrites the assets of a web view page for the session replay, from the application module's asset cache and session
 * replay manager (WebViewManager.AssetTransformerFactory builds it only when both exist).
 */
class WebViewAssetTransformer(
    val assetCache: WebViewAssetCache,
    val srmManager: SrmManager,
    val cssProcessorLogger: CssProcessorLogger,
)
