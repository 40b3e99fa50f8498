package com.pelvarel.mobileapp.universalapplication.features.account

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

/**
 * A signed-in member's /flx link: the FLX dashboard page in the web view. Its own class (own JVM): after another test
 * of the same process leaves a sheet open, its per-frame polling keeps the next activity's start from going idle.
 */
@RunWith(ShopAppRunner::class)
class FlxLinkTest {
    @Test
    fun theFlxLinkOpensTheLoyaltyDashboardInTheWebView() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.open("https://www.pelvarel.com/flx")
        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val loaded = { webView(activity.window.decorView)?.let { Shadows.shadowOf(it).lastLoadedUrl }.orEmpty() }
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(60) { "/account/flx/dashboard" in loaded() })
    }
}
