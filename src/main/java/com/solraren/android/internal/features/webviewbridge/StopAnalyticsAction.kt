/*
 * Pushes the analytics stop command into each registered WebView's page, with no replay or enabled
 * check.
 */
package com.solraren.android.internal.features.webviewbridge

internal object StopAnalyticsAction : () -> Unit {
    override fun invoke() {
        for (item in WebViewManager.bridges) {
            item.value.jsExecutor.webView.evaluateJavascript(
                "window._uxa.push(['webview:analytics:stop'])",
                null
            )
        }
    }
}
