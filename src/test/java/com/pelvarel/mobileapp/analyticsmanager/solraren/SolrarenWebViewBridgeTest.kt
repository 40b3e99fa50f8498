package com.pelvarel.mobileapp.analyticsmanager.solraren

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.lang.reflect.Method
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.Solraren
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface
import com.solraren.android.api.bridge.xpf.SDKState
import com.solraren.android.api.bridge.xpf.SDKStateChangeType
import com.solraren.android.api.bridge.xpf.XpfInterface
import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.JsErrorSrEvent
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.webviewbridge.WebViewJsBridge
import com.solraren.android.internal.features.webviewbridge.WebViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

/**
 * The session analytics library's cross-platform entry (XpfInterface, whose functions the frameworks' wrappers reach by
 * reflection) over the app's WebViewScreen: the registered web view's page gets the CSJavascriptBridge interface and
 * its JS errors go into the replay; a second registration keeps the first bridge, and the bridge goes when the web
 * view leaves the screen. An external bridge registered twice is told the library's state once.
 */
@RunWith(ShopAppRunner::class)
class SolrarenWebViewBridgeTest {
    @Test
    fun theAppsWebViewGetsTheBridgeAndItsPageErrorsAreRecorded() {
        val activity = Screens.open()
        val states = mutableListOf<String>()
        val external = object : ExternalBridgeInterface {
            override fun updateBridgeConfig(config: String) { states += config }
            override fun notifyCsInAppEnabled(enabled: Boolean) { states += "inApp $enabled" }
            override fun notifySessionReplayQualityChanged(qualityChanged: String) { states += qualityChanged }
            override fun notifySDKStateChanges(type: SDKStateChangeType, state: SDKState) { states += "$type $state" }
        }
        val registerBridge = xpf("registerExternalBridge", ExternalBridgeInterface::class.java)
        registerBridge.invoke(XpfInterface, external)
        registerBridge.invoke(XpfInterface, external)
        // the app opted in at start (PelvaRelApplication), so the state is START opted in; no tag or flag is had here
        assertEquals(listOf(
            """{"crash_reporter_enabled":false,"api_errors_enabled":false,"tag_id":null,"feature_flags":[],"masking_rules":null}""",
            "inApp false", "START SDKState(isOptIn=true)"), states)

        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigateToWebView(WebViewDataArgs(WebViewData("https://www.pelvarel.com/loyalty/terms", "Loyalty terms")), null)
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(Screens.waitFor(30) { find(activity.window.decorView) != null })
        val webView = find(activity.window.decorView)!!

        val register = xpf("registerWebView", WebView::class.java, Long::class.javaPrimitiveType!!)
        register.invoke(XpfInterface, webView, 7L)
        val bridge = Shadows.shadowOf(webView).getJavascriptInterface("CSJavascriptBridge") as WebViewJsBridge
        assertSame(bridge, WebViewManager.bridges[webView])
        assertEquals(7L, bridge.webViewId)
        // registered twice: the first bridge stays
        register.invoke(XpfInterface, webView, 8L)
        assertSame(bridge, Shadows.shadowOf(webView).getJavascriptInterface("CSJavascriptBridge"))

        Solraren.startSessionReplay()
        bridge.postMessage("""{"type":"jsError","data":{"name":"TypeError","message":"x is undefined","source":"app.js","lineNumber":12}}""")
        bridge.postMessage("not json")
        val errors = SessionReplayContext.eventsProvidersManager.events.filterIsInstance<JsErrorSrEvent>()
        assertEquals(listOf("TypeError"), errors.map { it.event.name })
        assertEquals(12, errors.single().event.lineNumber)

        // the screen closes: the web view leaves its window and loses the bridge
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })
        assertTrue(Screens.waitFor(10) { !WebViewManager.bridges.containsKey(webView) })
        assertNull(Shadows.shadowOf(webView).getJavascriptInterface("CSJavascriptBridge"))
        assertFalse(webView.isAttachedToWindow)

        // a registered web view whose page turned JavaScript off before it left its window is let go too
        val other = WebView(activity).also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) }
        other.settings.javaScriptEnabled = true
        register.invoke(XpfInterface, other, 9L)
        assertTrue(Screens.waitFor(10) { WebViewManager.bridges.containsKey(other) })
        other.settings.javaScriptEnabled = false
        (other.parent as ViewGroup).removeView(other)
        assertFalse(WebViewManager.bridges.containsKey(other))
    }

    private fun xpf(name: String, vararg types: Class<*>): Method =
        XpfInterface::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
}
