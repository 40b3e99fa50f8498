package com.pelvarel.mobileapp.universalapplication.features.payment

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member with two saved cards makes the second the default from Account details -> Payment. */
@RunWith(ShopAppRunner::class)
class EditCardDefaultTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    /** The app's own saved-card requests, as the add-card screen sends them. */
    private fun cards(): SavedCardRepository = ViewModels.get<AddPaymentViewModel>().addPaymentViewModelParams.savedCardUseCase.repository

    /** Account -> Account details -> Payment (the third tile), then the card ending in [lastFour]. */
    private fun openCard(lastFour: String): MainActivity {
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.reaches(activity, "AccountDetailsRoute"))
        assertTrue(Screens.waitFor(30) { Screens.tapTile(activity, 2) })
        assertTrue(Screens.waitFor(30) {
            Screens.tapNode(activity) { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Card ending in $lastFour" in it } }
        })
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "CardDataDetails"))
        return activity
    }

    @Test
    fun tickingDefaultAndSavingMakesTheSecondCardTheShopsDefault() {
        val cards = cards()
        Screens.await { cards.savePayment(Card(cardNumber = "5555555555554444", expiryMonth = "05", expiryYear = "2031")).first() }
        val activity = openCard("4444")
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Unchecked status"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Save credit card") })
        assertTrue(Screens.texts(activity).toString(), Screens.reaches(activity, "PaymentRoute"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).any { "Card ending in 4444Name default" in it } })

        val saved = ViewModels.get<PaymentInfoViewModel>().apply { getSavedCards() }
        assertTrue(Screens.waitFor(30) { saved.currentState.savedCards.size == 2 })
        assertTrue(saved.currentState.savedCards.toString(),
            saved.currentState.savedCards.all { (it.defaultPayment == true) == (it.cardNumberLastFour == "4444") })
    }
}
