package com.pelvarel.mobileapp.universalapplication.features.account

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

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
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(60) { "/account/flx/dashboard" in Screens.loadedUrl(activity).orEmpty() })
    }

    /** The /flx/redeem link: the FLX redeem page in the web view. */
    @Test
    fun theFlxRedeemLinkOpensTheRedeemPageInTheWebView() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.open("https://www.pelvarel.com/flx/redeem")
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(60) { "/account/flx/redeem" in Screens.loadedUrl(activity).orEmpty() })
    }
}
