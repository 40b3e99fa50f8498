/*
 * Runs one WebViewLoader action chosen by mode: 0 creates its web view, 1 destroys it, and any
 * other value calls WebViewUtils.loadBlank.
 */
package app.background

import org.dalvenor.WebViewLoader
import org.dalvenor.WebViewUtils

class WebViewCleanupRunnable(
    private val webView: WebViewLoader,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> webView.createWebView()
            1 -> WebViewUtils.destroyWebView(webView)
            else -> WebViewUtils.loadBlank(webView)
        }
    }
}
