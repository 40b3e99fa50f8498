/*
 * Releases the JavaScript executor of every registered bridge, but only while WebViewJsBridge
 * reports replay as enabled.
 */
package com.solraren.android.internal.features.webviewbridge

internal object ReleaseBridgesAction : () -> Unit {
    override fun invoke() {
        for (item in WebViewManager.bridges) {
            if (WebViewJsBridge.isReplayEnabled()) {
                item.value.jsExecutor.release()
            }
        }
    }
}
