/*
 * Manages one hidden, non-drawing WebView. Construction builds the clients and the main-thread
 * handler, then createWebView loads about:blank. Later, load registers the localJS bridge, injects
 * a document-start script with encoded device info where supported, and loads the fingerprint URL
 * with custom headers. Each step records a span on the shared BatchUploader's INTERROGATION trace.
 */
package org.dalvenor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import io.norvomex.sdk.Priority
import java.net.URL
import java.util.HashMap
import kotlinx.coroutines.Dispatchers

/**
 * Creates and drives a hidden WebView that loads the fingerprint page with a JavaScript bridge.
 * Work started off the main thread is posted to the main thread.
 *
 * @param userAgent  User agent string for WebView requests
 * @param context    Context used to create the WebView
 * @param config     Optional handler passed to the WebView client
 * @param priority   Scheduling priority (affects main thread dispatch)
 */
@Instrumented
class WebViewLoader(
    var userAgent: String?,
    var context: Context?,
    var config: InterrogationErrorHandler?,
    val priority: Priority
) {
    var webView: WebView? = null
    var jsBridge: JsBridge? = null
    /**
     * Created on the first load and reused afterwards, so the bridge stays tied to the first URL
     * passed.
     */
    var pageCallback: UrlHolder? = null
    var webClient: ChallengeWebViewClient? = null
    var chromeClient: WebChromeHandler? = null
    var mainHandler: Handler? = null
    var fingerprintKey: String? = null
    var startTime: Long = 0L
    /**
     * Kept so the next load can remove the previous document-start script before adding a new one.
     */
    private var startScript: ScriptHandler? = null

    init {
        synchronized(this) {
            if (priority != Priority.HIGH) {
                context?.let { WebSettings.getDefaultUserAgent(it) }
            }
        }
        chromeClient = WebChromeHandler()
        webClient = ChallengeWebViewClient()
        // Must exist before createWebView, which uses it to repost itself when called off the main
        // thread.
        mainHandler = Handler(Looper.getMainLooper())
        createWebView()
    }

    companion object {
        /**
         * Compares threads directly. load and createWebView use this to decide whether to run now
         * or repost.
         */
        fun isMainThread(): Boolean =
            Thread.currentThread() == Looper.getMainLooper().thread
    }

    /**
     * On the main thread it prepares the WebView, bridge, client and script, then loads the
     * fingerprint page, and any exception ends the call without loading. Off the main thread it
     * reposts itself through mainHandler.
     */
    fun load(url: URL) {
        if (isMainThread()) {
            try {
                BatchUploader.managerHolder.getInstance().recordSpan(
                    EventCategory.INTERROGATION,
                    "start_process_webview"
                )
                var webView = this.webView
                if (webView == null) {
                    // Runs synchronously here because load is already on the main thread.
                    createWebView()
                    webView = this.webView
                }
                webView!!.settings.userAgentString = userAgent
                if (webClient == null) {
                    webClient = ChallengeWebViewClient()
                }
                config?.let { handler ->
                    webClient?.let { client ->
                        val domain = url.host
                        client.callback = handler
                        client.domain = domain
                        // Clears the client's reported-error flag so an error during this load can
                        // be reported again.
                        client.errorReported.set(false)
                    }
                }
                // The interface is removed first so each load registers the current bridge afresh.
                webView.removeJavascriptInterface("localJS")
                if (pageCallback == null) {
                    val holder = UrlHolder(this, url)
                    pageCallback = holder
                    jsBridge = JsBridge(holder)
                }
                jsBridge?.let { bridge ->
                    webView.addJavascriptInterface(bridge, "localJS")
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
                        ChallengeWebViewClient.jsInjected = true
                        // Removing the previous script leaves at most one script from this loader
                        // injected.
                        startScript?.remove()
                        // The script runs before page scripts and assigns the encoded device info
                        // to window.m42. It applies only to origins allowed by a rule set built
                        // from the given URL.
                        startScript = WebViewCompat.addDocumentStartJavaScript(
                            webView,
                            "window.m42 = '${DeviceInfoProvider.getEncodedDeviceInfo(context)}';",
                            setOf(url.toString())
                        )
                    }
                    RemoteLogger.log(LogCategory.WEBVIEW_LOAD, url.host)
                    val uuid1 = "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3"
                    // The fixed path and "/fp" are appended directly to the given URL's full text.
                    val fingerprintUrl = url.toString() + uuid1 + "/fp"
                    val headers = buildHeaders()
                    WebViewInstrumentationCallbacks.loadUrlCalled(webView)
                    webView.loadUrl(fingerprintUrl, headers)
                    BatchUploader.managerHolder.getInstance()
                        .recordSpan(EventCategory.INTERROGATION, "load_webview_fp")
                    return
                }
            } catch (e: Exception) {
                e.localizedMessage
            }
        } else {
            val loadTask = Runnable { load(url) }
            // Medium and high priority drop every pending message on the handler, including
            // earlier queued loads or creates, and jump to the front of the queue. Other
            // priorities queue behind existing work.
            if (priority == Priority.MEDIUM || priority == Priority.HIGH) {
                mainHandler?.removeCallbacksAndMessages(null)
                mainHandler?.postAtFrontOfQueue(loadTask)
            } else {
                mainHandler?.post(loadTask)
            }
        }
    }

    /**
     * Needs non-null context and webClient. The new WebView has caching off, JavaScript on,
     * drawing skipped and visibility GONE, and loads about:blank. An exception ends the call
     * quietly, possibly leaving webView partly configured.
     */
    fun createWebView() {
        if (isMainThread()) {
            try {
                webView = WebView(context!!)
                // Creates the shared BatchUploader on first use so the span can be recorded.
                if (BatchUploader.instance == null) {
                    BatchUploader.instance = BatchUploader(Dispatchers.IO, EventSink())
                }
                BatchUploader.instance!!.recordSpan(EventCategory.INTERROGATION, "create_webview")
                webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
                webView?.settings?.javaScriptEnabled = true
                webView?.setWillNotDraw(true)
                // webClient must already be set, which init guarantees by assigning it before the
                // first call.
                webView?.webViewClient = webClient!!
                webView?.visibility = View.GONE
                webView?.webChromeClient = chromeClient
                webView?.let {
                    WebViewInstrumentationCallbacks.loadUrlCalled(it)
                    it.loadUrl("about:blank")
                }
                if (BatchUploader.instance == null) {
                    BatchUploader.instance = BatchUploader(Dispatchers.IO, EventSink())
                }
                BatchUploader.instance!!.recordSpan(EventCategory.INTERROGATION, "load_webview_ab")
                return
            } catch (e: Exception) {
                e.localizedMessage
            }
        } else {
            val createTask = Runnable { createWebView() }
            // Follows the same priority rule as load, so a create can also cancel a queued load.
            if (priority == Priority.MEDIUM || priority == Priority.HIGH) {
                mainHandler?.removeCallbacksAndMessages(null)
                mainHandler?.postAtFrontOfQueue(createTask)
            } else {
                mainHandler?.post(createTask)
            }
        }
    }

    /**
     * Every map carries the fixed SDK version, encoded device info and SdkConstants.version. The
     * stored-token header is added only when DeviceInfoProvider.validToken is non-null.
     */
    fun buildHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["x-kpsdk-v"] = "a-1.20.2"
        map["x-kpsdk-dv"] = DeviceInfoProvider.getEncodedDeviceInfo(context)
        map["x-kpsdk-h"] = SdkConstants.version
        val storedValue: String? = DeviceInfoProvider.validToken
        if (storedValue != null) {
            map["x-kpsdk-r"] = storedValue
        }
        return map
    }
}
