package com.pelvarel.mobileapp.universalapplication.features.account

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member's Account tab: account details, then payment with the saved card the shop serves. */
@RunWith(ShopAppRunner::class)
class AccountDetailsPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    @Test
    fun accountDetailsThenPaymentShowsTheSavedCardFromTheShop() {
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AccountDetailsRoute") == true })
        // Profile, My addresses, then Payment.
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 2) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("PaymentRoute") == true })
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "Card ending in 1111") })
    }
}
