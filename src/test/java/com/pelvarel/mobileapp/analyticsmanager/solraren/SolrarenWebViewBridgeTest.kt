package com.pelvarel.mobileapp.analyticsmanager.solraren

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.Solraren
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
 * The session analytics library's web view bridge (WebViewManager, as XpfInterface.registerWebView reaches it) on the
 * web view of the app's WebViewScreen: the page gets the CSJavascriptBridge interface and its JS errors go into the
 * replay; a second registration keeps the first bridge, and the bridge goes when the web view leaves the screen.
 */
@RunWith(ShopAppRunner::class)
class SolrarenWebViewBridgeTest {
    @Test
    fun theAppsWebViewGetsTheBridgeAndItsPageErrorsAreRecorded() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigateToWebView(WebViewDataArgs(WebViewData("https://www.pelvarel.com/loyalty/terms", "Loyalty terms")), null)
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(Screens.waitFor(30) { find(activity.window.decorView) != null })
        val webView = find(activity.window.decorView)!!

        WebViewManager.attachWebView(webView, 7L, WebViewManager.gestureHandler, null)
        val bridge = Shadows.shadowOf(webView).getJavascriptInterface("CSJavascriptBridge") as WebViewJsBridge
        assertSame(bridge, WebViewManager.bridges[webView])
        // registered twice: the first bridge stays
        WebViewManager.attachWebView(webView, 8L, WebViewManager.gestureHandler, null)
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
    }
}
