/*
 * A WebViewClient for a challenge page. It logs and records spans for some resource loads and
 * forwards any "x-kpsdk-h"/"x-kpsdk-fc" header pair, taken from outgoing requests or HTTP error
 * responses, to callback.machine.submitToken. It reports the first load or HTTP error to
 * callback.onInterrogationError together with domain. The errorReported flag is shared by all
 * three error handlers: once it is set, later errors are only logged and onPageFinished skips its
 * script. callback and domain are lateinit, so they must be assigned before the WebView loads
 * anything.
 */
package org.dalvenor

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ChallengeWebViewClient : WebViewClient() {
    /**
     * Besides receiving errors, this also supplies the machine that header tokens are submitted
     * to.
     */
    lateinit var callback: InterrogationErrorHandler
    lateinit var domain: String
    /**
     * Set by the first error that is forwarded and never cleared in this class, so each client
     * instance forwards at most one error.
     */
    val errorReported = AtomicBoolean(false)

    override fun onLoadResource(view: WebView, url: String) {
        val resource = when {
            url.startsWith("fp") -> "fp"
            url.startsWith("tl") -> "tl"
            url.contains("ips") -> "ips"
            else -> null
        }
        if(resource != null) {
            // Records a span named "load_resource_fp", "load_resource_tl" or "load_resource_ips".
            BatchUploader.managerHolder.getInstance().recordSpan(EventCategory.INTERROGATION, "load_resource_$resource")
            RemoteLogger.log(LogCategory.LoadResource, resource)
        }
        super.onLoadResource(view, url)
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // This older overload logs every error, but only the first one reaches the callback.
        RemoteLogger.log(LogCategory.WebViewError, "(Deprecated) $errorCode: ${description ?: ""}. Failing url ${failingUrl ?: ""}")
        if (!errorReported.get()) {
            errorReported.set(true)
            val respBody = " Description - ${description ?: ""}"
            callback.onInterrogationError(domain, errorCode, failingUrl ?: "", respBody)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError?
    ) {
        // A null error is reported with code 0.
        val code = error?.errorCode ?: 0
        val viewUrl = view.url ?: "<NO_URL>"
        val url = request.url?.toString() ?: "<NO_URL>"
        RemoteLogger.log(LogCategory.WebViewError, "$code: $viewUrl")
        val respBody =
            (" ViewURL = $viewUrl") + (" - URL = $url") +
                (" - Error code = ${error?.errorCode?.toString() ?: " NO ERROR CODE"}") +
                (" - Description = ${error?.description ?: " NO DESCRIPTION"}")
        // Errors on about:blank are logged but returned early, before the flag is touched, so a
        // later real error can still be forwarded.
        if (url.contains("about:blank")) return
        if (!errorReported.get()) {
            errorReported.set(true)
            // The page URL is passed as the URL argument, and the failing request URL appears only
            // inside respBody.
            callback.onInterrogationError(domain, code, viewUrl, respBody)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The token pair is read from the error response headers, and a missing "x-kpsdk-fc"
        // becomes an empty string.
        errorResponse?.responseHeaders?.get("x-kpsdk-h")?.let { token ->
            mapOf(
                "x-kpsdk-h" to token,
                "x-kpsdk-fc" to errorResponse.responseHeaders?.get("x-kpsdk-fc").orEmpty()
            ).also { headers -> callback.machine.submitToken( headers["x-kpsdk-h"], headers["x-kpsdk-fc"]) }
        }
        // A missing response counts as 429 when DeviceInfoProvider.validToken is null and as -1 otherwise.
        val respCode = if (DeviceInfoProvider.validToken != null)
            errorResponse?.statusCode ?: -1
        else
            errorResponse?.statusCode ?: 429
        val errorUrl = view.url ?: "<NO_URL>"
        // A 429 while DeviceInfoProvider.validToken is null is dropped completely, with no log and
        // no report, and this includes a missing response. If validToken is set, a 429 is logged
        // and forwarded like any other status.
        if (!(DeviceInfoProvider.validToken == null && respCode == 429)) {
            RemoteLogger.log(LogCategory.HttpError, "$errorUrl ($respCode) ${errorResponse?.reasonPhrase})")
            val respBody =
                (" ViewURL = $errorUrl") + (" - Error code = $respCode") +
                    (" - Description = ${errorResponse?.reasonPhrase ?: "NO DESCRIPTION"}")
            // Checks the page URL, not the request URL.
            if (!errorUrl.contains("about:blank")) {
                if (!errorReported.get()) {
                    errorReported.set(true)
                    callback.onInterrogationError(domain,  respCode, errorUrl, respBody)
                }
            }
        }
    }

    /**
     * WebView calls this off the UI thread for every request.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Spaces in the fc value become plus signs, so "a b" is submitted as "a+b".
        request.requestHeaders["x-kpsdk-h"]?.let { token ->
            mapOf(
                "x-kpsdk-h" to token,
                "x-kpsdk-fc" to (request.requestHeaders["x-kpsdk-fc"].orEmpty()).replace(" ", "+")
            ).also { headers -> callback.machine.submitToken(headers["x-kpsdk-h"], headers["x-kpsdk-fc"]) }
        }
        // Favicon requests get an empty body, so no network fetch happens for them. The path check
        // ignores case.
        if (request.url.path?.lowercase(Locale.getDefault())?.contains("/favicon.ico") == true) {
            try {
                val emptyResponse = "".byteInputStream()
                    .let { WebResourceResponse("text", "UTF-8", it) }
                return emptyResponse
            } catch (e: Exception) {
                e.localizedMessage
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Defers to the default, which lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        RemoteLogger.log(LogCategory.PageStarted, url)
        // While the companion jsInjected is false, device info is written into window.m42 at the
        // start of every page.
        if (!jsInjected)
            view.evaluateJavascript(
                "window.m42 = '${DeviceInfoProvider.getEncodedDeviceInfo(view.context)}';",
                null
            )
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        val viewUrl = view.url
        RemoteLogger.log(LogCategory.PageFinished, viewUrl?.substringAfterLast("/", viewUrl).orEmpty())
        if (url != "about:blank" && !errorReported.get()) {
            // If window.KPSDK is missing, the script calls localJS.failedToLoad. If it already has
            // a message, that message goes to localJS.pMessage. Otherwise every later message
            // event's data goes to localJS.pMessage. This relies on a JavaScript interface named
            // localJS being registered on the WebView.
            view.loadUrl("javascript:(function()\n    {\n        if (!window.KPSDK) {\n            localJS.failedToLoad();\n        } else if (window.KPSDK.message) {\n            localJS.pMessage(window.KPSDK" +
                ".message);\n        } else {\n            window.addEventListener('message', function(evt) { localJS.pMessage(evt.data); });\n        }\n    }\n)()")
            BatchUploader.managerHolder.getInstance().recordSpan(EventCategory.INTERROGATION, "load_webview_js")
            RemoteLogger.log(LogCategory.JsLoaded, null)
        }
        super.onPageFinished(view, url)
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all client instances.
         */
        var jsInjected = false
    }
}
