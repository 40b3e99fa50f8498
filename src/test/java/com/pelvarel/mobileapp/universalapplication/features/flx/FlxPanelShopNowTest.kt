package com.pelvarel.mobileapp.universalapplication.features.flx

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Sam's loyalty panel on the Account tab: 120 points from the shop server, under the 500 a reward needs, so the
 * panel's link offers "Shop now" rather than the redeem page, and it leads to the shop.
 */
@RunWith(ShopAppRunner::class)
class FlxPanelShopNowTest {
    @Test
    fun aBalanceTooSmallToRedeemLinksToTheShop() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days")
        val activity = Screens.accountTab()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "120 points") })
        assertFalse(Screens.texts(activity).toString(), Screens.shows(activity, "FLX rewards redeem now"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.tap(activity, "Shop now") })
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(30) { Screens.route(activity)?.endsWith("SHOP") == true })
    }
}
