package com.pelvarel.mobileapp.universalapplication.features.payment

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member opens a saved card from Account details -> Payment and deletes it on the shop. */
@RunWith(ShopAppRunner::class)
class EditCardFromPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    @Test
    fun deletingTheSavedCardRemovesItFromTheList() {
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.reaches(activity, "AccountDetailsRoute"))
        // Profile, My addresses, then Payment.
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 2) })
        assertTrue(Screens.waitFor(30) {
            Screens.tapNode(activity) { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Card ending in 1111" in it } }
        })
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "CardDataDetails"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Delete credit card") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), Screens.reaches(activity, "PaymentRoute"))
        assertTrue(Screens.texts(activity).toString(),
            Screens.waitFor(30) { Screens.texts(activity).any { "Add your credit card for a faster checkout" in it } })
    }
}
