/*
 * Sends a replay start or stop command into every registered WebView page through window._uxa;
 * start is sent only while WebViewJsBridge reports replay as enabled, while stop goes out
 * regardless of that check.
 */
package com.solraren.android.internal.features.webviewbridge

internal class ReplayToggleAction(private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        for (bridge in WebViewManager.bridges.values) {
            if (enabled) {
                if (WebViewJsBridge.isReplayEnabled()) {
                    bridge.jsExecutor.webView.evaluateJavascript(
                        "window._uxa.push(['webview:replay:start'])",
                        null
                    )
                }
            } else {
                bridge.jsExecutor.webView.evaluateJavascript(
                    "window._uxa.push(['webview:replay:stop'])",
                    null
                )
            }
        }
    }
}
