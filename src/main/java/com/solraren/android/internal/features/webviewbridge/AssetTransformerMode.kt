package com.solraren.android.internal.features.webviewbridge

/**
 * How the page of a web view transforms its assets; its name is pushed to the page
 * (`window._uxa.push(['setAssetTransformerMode', NAME])`).
 */
enum class AssetTransformerMode {
    NONE,
    ONLY_LOCAL_ASSETS,
}
