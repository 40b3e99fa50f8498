package com.pelvarel.mobileapp.universalapplication.features.payment

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member adds a card from Account details -> Payment: phone code, then the card form. */
@RunWith(ShopAppRunner::class)
class AddCardFromPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    @Test
    fun aCardAddedAfterThePhoneCodeIsSavedOnTheShop() {
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.reaches(activity, "AccountDetailsRoute"))
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 2) })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).any { "Card ending in 1111" in it } })

        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "OtpPhoneNumberScreenNavArgs"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), Screens.reaches(activity, "OtpVerificationScreenNavArgs"))
        Screens.typeAll(activity, "123456")
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.reaches(activity, "AddCreditCardArgs"))

        // Month 13 is refused by the form's own check.
        Screens.typeAll(activity, "5555555555554444", "1330", "737")
        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.texts(activity).any { "Expiration date invalid" in it } })
        // A past expiry is refused as well, and the card never reaches the shop (it is not in the list below).
        Screens.typeAll(activity, "378282246310005", "0120", "1234")
        assertTrue(Screens.waitFor(5) { !Screens.shows(activity, "Expiration date invalid") })
        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Expiration date invalid") })
        Screens.typeAll(activity, "5555555555554444", "0330", "737")
        assertTrue(Screens.tap(activity, "Add credit card"))
        // Saved, the form goes back past the phone-code screens to the payment list, which shows the new card.
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "PaymentRoute"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Card ending in 4444") && Screens.shows(activity, "03/30") })
        assertFalse(Screens.shows(activity, "Card ending in 0005"))
    }
}
