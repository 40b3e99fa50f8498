/*
 * Tracks page loading in a shared Compose boolean and decides where link navigations go. The flag
 * turns true when a page starts and false when it finishes or an error is reported, so a
 * composable reading it can show or hide a loading indicator. Navigations take one of three
 * routes: Google Play links go to an installed app that can resolve them, mailto links go to an
 * email activity, and other URLs reload inside the same WebView.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import java.net.URISyntaxException

/**
 * This class contains the implementation of the WebView client.
 */
@Instrumented
class CustomWebChromeClient(
    val state: MutableState<Boolean>,
    val context: Context,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        state.value = false
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        state.value = true
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Clears the loading flag on any reported error, which the platform also raises for failed
     * subresources, not only the main page.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        state.value = false
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {

        // Google Play links are handed to an installed app when one can handle them.
        val url = request.url.toString()
        // Both the intent-scheme form and plain store detail URLs are parsed with the intent URI
        // scheme; a plain https link yields a view intent for that URL.
        if (url.contains("intent://play.app.goo.gl") || url.contains("https://play.google.com/store/apps/details")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the explicit component and selector makes the launch resolve only by
                // action, data and categories, so the URI cannot name a specific activity.
                intent.component = null
                intent.selector = null
                // Masks out every URI grant flag the parsed URI may carry, so the launched app
                // receives no URI permissions from this app.
                intent.flags = intent.flags and (
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    ).inv()
                val resolves = context.packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                ) != null
                // When nothing resolves, or parsing throws, control falls through and the link is
                // loaded in the WebView instead.
                if (resolves) {
                    context.startActivity(intent)
                    return true
                }
            } catch (e: URISyntaxException) {
                val localizedMessage = e.localizedMessage
                FlxLog.error("WebViewUtil", "callIntent: $localizedMessage")
            }
        }

        if (url.startsWith("mailto:")) {
            val viewContext: Context? = view.context
            if (viewContext != null) {
                try {
                    viewContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    val message = e.message
                    FlxLog.error("WebViewUtil", message ?: "")
                    viewContext.showToast(
                        getLocalizedString(
                            AppResources.string.unable_open_email,
                            viewContext,
                        ),
                        Toast.LENGTH_SHORT,
                    )
                }
            }
        } else {
            WebViewInstrumentationCallbacks.loadUrlCalled(view)
            view.loadUrl(url)
        }
        // Every path that reaches here has already dispatched the URL, so true stops the WebView's
        // default handling.
        return true
    }

}
