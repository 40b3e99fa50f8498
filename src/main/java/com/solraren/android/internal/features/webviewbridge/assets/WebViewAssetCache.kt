package com.solraren.android.internal.features.webviewbridge.assets

/**
 * The cache of web view page assets as the application module holds it (CsApplicationModule.webViewAssetCache); the
 * web view bridge's asset transformer is built over it. No file of the build calls a member of it.
 */
class WebViewAssetCache
