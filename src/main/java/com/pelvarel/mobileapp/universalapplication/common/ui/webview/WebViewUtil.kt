/*
 * Loads a redirect URL into a WebView once run on its thread, filtering by prefix once a page is
 * showing.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import android.webkit.WebView
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class RedirectRunnable(
    private val webViewData: WebViewData,
    private val coroutinesScope: CoroutineScope,
    private val view: WebView,
    private val url: String
) : Runnable {
    override fun run() {
        // With no current page the redirect is loaded unchecked.
        if (view.url != null) {
            val allowedUrlPrefixes = arrayOf(
                "exampleapp://",
                "examplestore://",
                webViewData.url,
                "https://api.partner.example/xapi/v1/logout"
            )
            val isAllowed = allowedUrlPrefixes.any {
                url.startsWith(it, ignoreCase = true)
            }
            if (isAllowed) {
                view.loadUrl(url)
            } else {
                coroutinesScope.cancel()
            }
        } else {
            view.loadUrl(url)
        }
    }
}
