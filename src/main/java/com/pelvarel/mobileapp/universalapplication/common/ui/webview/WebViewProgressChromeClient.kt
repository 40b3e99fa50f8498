/*
 * Feeds WebView load progress into a Compose float state.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState

class WebViewProgressChromeClient(
    val progress: MutableFloatState
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Maps 0–100 to 0–1, so 45 becomes 0.45.
        progress.floatValue = newProgress / 100f
    }
}
