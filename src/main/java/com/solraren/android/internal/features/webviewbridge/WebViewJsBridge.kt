package com.solraren.android.internal.features.webviewbridge

import android.webkit.JavascriptInterface
import com.solraren.android.analytics.internal.model.data.ExceptionEvent
import com.solraren.android.analytics.internal.model.data.MapEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.CustomErrorSrEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.JsErrorSrEvent
import com.solraren.android.api.csq.CsqWebViewApi
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventQueue
import com.solraren.android.internal.features.webviewbridge.sessionreplay.WebviewLocationEvent
import org.json.JSONException
import org.json.JSONObject

/**
 * The bridge of one registered WebView (WebViewManager.attachWebView adds it to the page as "CSJavascriptBridge"):
 * the page posts its messages to [postMessage], and the library reaches the page through [jsExecutor].
 */
class WebViewJsBridge internal constructor(
    val jsExecutor: WebViewJsExecutor,
    val webViewId: Long,
    val gestureHandler: GestureHandler,
    internal val csqWebViewApi: CsqWebViewApi?,
) {
    /**
     * A message of the page, a JSON object {"type": ..., "data": {...}}: a JavaScript error ("jsError"), a custom
     * error ("customError") or the page's location ("location") goes into the session replay's events (which keep
     * it only while a replay runs). Called by WebView on a background thread; a message that is not JSON, or of
     * another type, is logged and dropped.
     */
    @JavascriptInterface
    fun postMessage(payload: String) {
        try {
            val json = JSONObject(payload)
            val data = json.optJSONObject("data") ?: JSONObject()
            when (json.optString("type")) {
                "jsError" -> EventQueue.enqueue(JsErrorSrEvent(ExceptionEvent.Builder(26).apply {
                    name = data.optString("name", null)
                    message = data.optString("message", null)
                    source = data.optString("source", null)
                    lineNumber = data.optInt("lineNumber")
                    columnNumber = data.optInt("columnNumber")
                    stacktrace = data.optString("stacktrace", null)
                }.build()))
                "customError" -> EventQueue.enqueue(CustomErrorSrEvent(MapEvent.Builder(25).apply {
                    name = data.optString("name", null)
                    message = data.optString("message", null)
                }.build()))
                "location" -> EventQueue.enqueue(WebviewLocationEvent(System.currentTimeMillis(), data.getString("url")))
                else -> WebViewManager.logger.value.debug("Unsupported message from WebView $webViewId: $payload")
            }
        } catch (e: JSONException) {
            WebViewManager.logger.value.error("Invalid message from WebView $webViewId", e)
        }
    }

    companion object {
        /** Whether a session replay runs now: the replay commands go to the bridges' pages only then. */
        @JvmStatic
        fun isReplayEnabled(): Boolean = SessionReplayContext.instance != null
    }
}
