/*
 * Sends the mode's enum name to every registered page, so ONLY_LOCAL_ASSETS becomes the command
 * ['setAssetTransformerMode', 'ONLY_LOCAL_ASSETS'].
 */
package com.solraren.android.internal.features.webviewbridge

internal class SetAssetTransformerModeAction(private val mode: AssetTransformerMode) : () -> Unit {
    override fun invoke() {
        for (item in WebViewManager.bridges) {
            item.value.jsExecutor.webView.evaluateJavascript(
                String.format("window._uxa.push(['setAssetTransformerMode', '%s']);", mode.name),
                null
            )
        }
    }
}
