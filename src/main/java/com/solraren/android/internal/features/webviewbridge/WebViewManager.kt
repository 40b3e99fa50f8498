/*
 * Tracks which WebViews carry the JavaScript bridge and supplies the shared pieces the bridges
 * use. attachWebView and detachWebView both run on the main thread through runOnMainThread, and
 * each adds or removes the CSJavascriptBridge interface together with its entry in bridges. A
 * WebViewDetachListener drops the entry when the WebView leaves its window. The action objects in
 * this package walk bridges to send commands into each page, and the factory objects build
 * loggers, identity providers and asset transformers on demand, the last pulling the session
 * replay manager and asset cache from CsApplicationModule.
 */
package com.solraren.android.internal.features.webviewbridge

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.solraren.android.analytics.internal.features.donottrack.DoNotTrackChecker
import com.solraren.android.analytics.internal.uigestureinterceptor.view.touchtarget.TouchTargetFilter
import com.solraren.android.api.csq.CsqWebViewApi
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.internal.features.srm.SrmManager
import com.solraren.android.internal.features.webviewbridge.assets.WebViewAssetTransformer
import com.solraren.android.internal.features.webviewbridge.util.CssProcessorLogger
import java.util.WeakHashMap
import kotlin.Lazy

/**
 * Singleton holding the [WebViewJsBridge] registered for each WebView,
 * together with the handlers and helpers shared by them.
 */
object WebViewManager {

    var sessionReplayManager: SrmManager? = null

    /**
     * Keys are held weakly, and iteration order is unspecified, so commands reach pages in no
     * fixed order.
     */
    val bridges = WeakHashMap<WebView, WebViewJsBridge>()

    /**
     * Created on first use, with the tag set in LoggerFactory.
     */
    val logger: Lazy<Logger> = lazy { LoggerFactory() }

    val gestureHandler = GestureHandler(TouchTargetFilter(DoNotTrackChecker))

    val bridgeFactoryLazy: Lazy<WebViewIdProvider> = lazy { BridgeFactory() }

    var enabledFlag: Boolean? = null

    /**
     * Used by runOnMainThread to post work from other threads.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var localAssetsOnly = false

    /**
     * Its thread is started when WebViewManager is first initialised.
     */
    val backgroundHandler: Handler = kotlin.run {
        val handlerThread = HandlerThread("WebViewTrackingManager")
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    val utilsLazy: Lazy<CssProcessorLogger> =
        lazy { WebViewUtilsFactory() }

    /**
     * Runs the function inline on the main thread; from any other thread it is posted, so the
     * caller returns before it runs.
     */
    fun runOnMainThread(function: () -> Unit) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            function()
        } else {
            mainHandler.post { function() }
        }
    }

    /**
     * Registers a WebView with the library (XpfInterface.registerWebView): its page gets a [WebViewJsBridge] as the
     * "CSJavascriptBridge" JavaScript interface, kept in [bridges] until the WebView leaves its window. A WebView
     * without JavaScript, or one already registered, is left as it is.
     */
    internal fun attachWebView(webView: WebView, id: Long, gestureHandler: GestureHandler, csqWebViewApi: CsqWebViewApi?) {
        runOnMainThread {
            when {
                !webView.settings.javaScriptEnabled -> logger.value.warn("WebView $id not registered: JavaScript is disabled")
                // A second registration of the same WebView, even under another id, keeps the
                // first bridge and its id.
                bridges.containsKey(webView) -> logger.value.info("WebView $id is already registered")
                else -> {
                    val bridge = WebViewJsBridge(WebViewJsExecutor(webView, true), id, gestureHandler, csqWebViewApi)
                    webView.addJavascriptInterface(bridge, "CSJavascriptBridge")
                    bridges[webView] = bridge
                    // Ties the map entry's lifetime to window attachment; see
                    // WebViewDetachListener.
                    webView.addOnAttachStateChangeListener(WebViewDetachListener(webView))
                }
            }
        }
    }

    /** Unregisters a WebView (XpfInterface.unregisterWebView): its page loses the bridge. */
    fun detachWebView(webView: WebView) {
        runOnMainThread {
            // The interface is removed only for a known WebView, so unregistered ones are left
            // untouched.
            if (bridges.remove(webView) != null) {
                webView.removeJavascriptInterface("CSJavascriptBridge")
            }
        }
    }

    /**
     * One-shot: it unregisters itself on the first detach, so a WebView later re-attached stays
     * unregistered until attachWebView runs again.
     */
    internal class WebViewDetachListener(
        private val webView: WebView
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // no-op
        }

        override fun onViewDetachedFromWindow(view: View) {
            webView.removeOnAttachStateChangeListener(this)

            // The interface is removed only while JavaScript is still enabled; the map entry always
            // goes, as its bridge holds the WebView and would keep it from being collected.
            if (webView.settings.javaScriptEnabled) {
                webView.removeJavascriptInterface("CSJavascriptBridge")
            }
            bridges.remove(webView)
        }
    }

    object LoggerFactory {
        operator fun invoke(): Logger = Logger("WebViewInjectionManager")
    }

    object WebViewUtilsFactory {
        operator fun invoke(): CssProcessorLogger = CssProcessorLogger()
    }

    /**
     * Returns null until both a session replay manager and an asset cache are available from
     * CsApplicationModule; the manager is kept in sessionReplayManager once found.
     */
    class AssetTransformerFactory {
        operator fun invoke(): WebViewAssetTransformer? {
            if (sessionReplayManager == null) {
                val app = CsApplicationModule.instance
                if (app != null && app.srmManager != null) {
                    sessionReplayManager = app.srmManager
                }
            }
            if (sessionReplayManager != null && CsApplicationModule.instance?.webViewAssetCache != null) {
                return WebViewAssetTransformer(
                    CsApplicationModule.instance?.webViewAssetCache!!,
                    (sessionReplayManager
                        ?: CsApplicationModule.instance?.srmManager?.also { sessionReplayManager = it })!!,
                    utilsLazy.value
                )
            }
            return null
        }
    }

    class AssetTransformerModeProvider {
        operator fun invoke(): AssetTransformerMode {
            return if (localAssetsOnly) {
                AssetTransformerMode.ONLY_LOCAL_ASSETS
            } else {
                AssetTransformerMode.NONE
            }
        }
    }
    object BridgeFactory {
        operator fun invoke(): WebViewIdProvider = WebViewIdentityProvider()
    }

    /**
     * Returns null when CoreModule has no instance yet.
     */
    object CoreModuleProvider {
        operator fun invoke(): Any? = CoreModule.instance?.gestureInterceptor
    }
}
