// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.webkit

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class AirshipWebView(context: Context) : WebView(context) {
    /** Set once safe browsing was asked for. */
    @JvmField var c: Boolean = false

    companion object {
        /** Cache mode the web view starts with. */
        @JvmField val d: Int = android.webkit.WebSettings.LOAD_DEFAULT

        @JvmStatic
        fun loadUrlOnView(view: AirshipWebView, url: String) {
            view.loadUrl(url)
        }
    }
}

open class AirshipWebViewClient : WebViewClient()

open class AirshipWebChromeClient(val activity: android.app.Activity) : WebChromeClient()
