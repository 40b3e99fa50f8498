package com.pelvarel.mobileapp.universalapplication.features.payment

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member's /account/payment-methods link (auth-only) opens the payment screen with the saved card. */
@RunWith(ShopAppRunner::class)
class PaymentMethodsLinkTest {
    @Test
    fun thePaymentMethodsLinkShowsTheSavedCard() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.open("https://www.pelvarel.com/account/payment-methods")
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "PaymentRoute", 60))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Card ending in 1111") })
    }
}
