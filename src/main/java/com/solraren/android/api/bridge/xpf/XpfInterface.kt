/*
 * Connects external bridges, WebViews, session replay view renderers and screen-view tracking to
 * the SDK's internals; every function here is private. Bridge registration and removal are posted
 * through RuntimeInitializer and act on the bridge manager from CsApplicationModule, doing nothing
 * when that manager is absent. WebView registration records the view in the shared
 * webViewIdProvider before WebViewManager attaches it, together with the reflectively resolved
 * CsqWebViewApi when one exists. Screen views have their custom variables cleaned before
 * ScreenViewTracker receives them.
 */
package com.solraren.android.api.bridge.xpf

import android.view.View
import android.webkit.WebView
import com.solraren.android.analytics.internal.features.screenview.ScreenViewTracker
import com.solraren.android.analytics.internal.model.data.ScreenViewEvent
import com.solraren.android.api.bridge.xpf.model.BridgeConfig
import com.solraren.android.api.bridge.xpf.model.SessionReplayQualityChanged
import com.solraren.android.api.csq.CsqWebViewApi
import com.solraren.android.api.model.CustomVar
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.heap.HeapInterface
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.communication.sessionreplay.ViewLightRenderer
import com.solraren.android.core.features.config.isFeatureEnabled
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.internal.features.initialize.RuntimeInitializer
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.webviewbridge.WebViewManager
import com.solraren.android.core.features.logging.Logger
import kotlinx.serialization.json.Json

public object XpfInterface {

    /**
     * Resolved once, on first access, by reading the static INSTANCE field of the named class; any
     * of the four caught exceptions, or an instance of another type (the safe cast yields null),
     * leave this null for every later WebView attach.
     */
    private val csqWebViewApi: CsqWebViewApi? by lazy {
        try {
            val csqWebViewApiInstance = Class.forName("com.solraren.internal.CsqWebViewApiImpl").getField("INSTANCE").get(null)

            (csqWebViewApiInstance as? CsqWebViewApi).also {
                if (it != null) {
                    logger.info("CSQ SDK detected, using CsqWebViewApi for WebView registration")
                }
            }
        }
        catch (e: ClassNotFoundException) {
            logger.info("CSQ SDK not found, using legacy WebView registration")
            null
        }
        catch (e: NoSuchFieldException) {
            logger.info("CSQ SDK found but INSTANCE field is missing: ${e.message}")
            null
        }
        catch (e: IllegalAccessException) {
            logger.info("Failed to access CSQ SDK INSTANCE field: ${e.message}")
            null
        }
        catch (e: ClassCastException) {
            logger.info("CSQ SDK INSTANCE is not of type CsqWebViewApi: ${e.message}")
            null
        }
    }

    private fun registerExternalBridge(externalBridge: ExternalBridgeInterface) {
        RuntimeInitializer.post(true) {
            val bridgeManager = CsApplicationModule.instance?.bridgeManager
            if (bridgeManager != null) {
                val clients = bridgeManager.externalBridges
                // The contains check keeps registration idempotent: a bridge already in the list
                // receives no second config or notifications.
                if (!clients.contains(externalBridge)) {
                    clients.add(externalBridge)

                    // The config is built on the first registration and cached on the manager, so
                    // later bridges receive the same serialized config.
                    var bridgeConfig = bridgeManager.bridgeConfig
                    if (bridgeConfig == null) {
                        bridgeConfig = bridgeManager.createBridgeConfig()
                        bridgeManager.bridgeConfig = bridgeConfig
                    }
                    externalBridge.updateBridgeConfig(Json.encodeToString(BridgeConfig.serializer(), bridgeConfig))

                    // A value already set on the manager wins; otherwise the stored preference,
                    // defaulting to false, is used, and writing it back lets later registrations
                    // skip the preference read.
                    val activationState: Boolean =
                        bridgeManager.clientModeActivation ?: bridgeManager.preferences.getBoolean(
                            PreferencesKey.CLIENT_MODE_ACTIVATION_STATE,
                            false
                        )

                    externalBridge.notifyCsInAppEnabled(activationState)
                    bridgeManager.clientModeActivation = activationState

                    // Quality is only sent once the manager knows it; with null the bridge gets no
                    // quality notice at this point.
                    bridgeManager.sessionReplayQuality?.let { sessionReplayQuality ->
                        externalBridge.notifySessionReplayQualityChanged(
                            Json.encodeToString(
                                SessionReplayQualityChanged.serializer(),
                                sessionReplayQuality,
                            ),
                        )
                    }

                    // The START notice comes last, after config, activation state and quality have
                    // been delivered.
                    val sdkState: SDKState = bridgeManager.getSdkState(null)
                    externalBridge.notifySDKStateChanges(SDKStateChangeType.START, sdkState)
                }
            }
        }
    }

    private fun unregisterExternalBridge(externalBridge: ExternalBridgeInterface) {
        RuntimeInitializer.post(true) {
            val bridgeManager = CsApplicationModule.instance?.bridgeManager
            // Silently does nothing when the manager is missing or the bridge was never added.
            bridgeManager?.externalBridges?.remove(externalBridge)
        }
    }

    private fun registerSessionReplayViewRenderer(
        klass: String,
        renderer: (view: View, viewLight: ViewLight) -> ViewLightRenderer?,
    ) {
        SessionReplayContext.registerViewRenderer(klass, renderer)
    }

    private fun registerWebView(webView: WebView, id: Long) {
        // While this flag is on, both registration and unregistration return early without
        // touching the id provider or WebViewManager.
        if (CoreModule.instance.isFeatureEnabled("webview_disable_tag_injection")) {
            logger.info("Attempting to register a Web View with the webview_disable_tag_injection flag turned on")
            return
        }

        webViewIdProvider.registerWebView(webView, id)
        // The id handed to the attach is read back from the provider rather than taken from the
        // argument, so it is whatever the provider holds for this view after registration.
        WebViewManager.attachWebView(
            webView,
            webViewIdProvider.getId(webView),
            WebViewManager.gestureHandler,
            csqWebViewApi,
        )
    }

    private fun unregisterWebView(webView: WebView) {
        if (CoreModule.instance.isFeatureEnabled("webview_disable_tag_injection")) {
            logger.info("Attempting to unregister a Web View with the webview_disable_tag_injection flag turned on")
            return
        }

        // The id mapping is dropped before the view is detached, the reverse of the order used in
        // registerWebView.
        webViewIdProvider.unregisterWebView(webView)
        WebViewManager.detachWebView(webView)
    }

    private fun trackScreenView(screenName: String, customVars: List<CustomVar>, heapSourceInfo: HeapInterface.HeapSourceInfo) {
        // Holds indexes already kept; e.g. indexes 2, -1, 2, 5 keep the first 2 and the 5,
        // dropping -1 as negative and the second 2 as a duplicate, while index 0 passes because
        // only values below zero are rejected.
        val seen = mutableSetOf<Int>()
        val filtered = customVars.filter { cVar ->
            val index = cVar.index
            when {
                index < 0 -> {
                    logger.debug("CS_API, Entry with invalid index $index will not be kept, index must have positive value")
                    false // Filter out this item
                }

                seen.contains(index) -> {
                    logger.debug("CS_API, Found multiple entries with index $index, only first entry will be kept")
                    false // Filter out this item
                }

                else -> {
                    seen.add(index)
                    true // Keep this item
                }
            }
        }
        // The kept entries keep their original order; the array may be empty.
        val filteredCustomVars = filtered.toTypedArray()
        when {
            // The two branches differ only in the log line; the event is tracked either way.
            filteredCustomVars.isEmpty() -> {
                logger.info("CS_API, screenName = $screenName")
            }

            else -> {
                logger
                    .info(
                        "CS_API, screenName = $screenName - cVars ${
                            filteredCustomVars.joinToString(
                                separator = " | ",
                                prefix = "{ ",
                                postfix = " }",
                                transform = CustomVar.logFormatter,
                            )
                        }",
                    )
            }
        }
        // Sends the filtered array, even when empty, along with the given Heap source info.
        ScreenViewTracker.track(ScreenViewEvent(screenName, filteredCustomVars, heapSourceInfo = heapSourceInfo))
    }

    /**
     * One provider instance is shared by register and unregister, so both look up the same
     * view-to-id mapping.
     */
    private val webViewIdProvider = XpfWebViewIdProvider()

    private val logger = Logger("XpfInterface")
}
