package com.pelvarel.mobileapp.universalapplication.features.payment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.robolectric.Robolectric

/** A signed-in member with two saved cards makes the second the default from Account details -> Payment. */
@RunWith(ShopAppRunner::class)
class EditCardDefaultTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    /** The app's own saved-card requests, as the add-card screen sends them. */
    private fun cards(): SavedCardRepository = ViewModels.get<AddPaymentViewModel>().addPaymentViewModelParams.savedCardUseCase.repository

    private fun MainActivity.tapFirst(index: Int = 0, picked: (SemanticsNode) -> Boolean): Boolean {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && picked(node)) out += node else node.children.forEach(::collect)
        }
        fun visit(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(window.decorView)
        return out.getOrNull(index)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun titled(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == "account_tab_title" || node.children.any(::titled)

    private fun MainActivity.at(route: String) = Screens.waitFor(30) { Screens.route(this)?.contains(route) == true }

    /** Account -> Account details -> Payment (the third tile), then the card ending in [lastFour]. */
    private fun openCard(lastFour: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(activity.at("AccountDetailsRoute"))
        assertTrue(Screens.waitFor(30) { activity.tapFirst(2, ::titled) })
        assertTrue(Screens.waitFor(30) {
            activity.tapFirst { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Card ending in $lastFour" in it } }
        })
        assertTrue(Screens.route(activity).toString(), activity.at("CardDataDetails"))
        return activity
    }

    @Test
    fun tickingDefaultAndSavingMakesTheSecondCardTheShopsDefault() {
        val cards = cards()
        Screens.await { cards.savePayment(Card(cardNumber = "5555555555554444", expiryMonth = "05", expiryYear = "2031")).first() }
        val activity = openCard("4444")
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Unchecked status"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Save credit card") })
        assertTrue(Screens.texts(activity).toString(), activity.at("PaymentRoute"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).any { "Card ending in 4444Name default" in it } })

        val saved = ViewModels.get<PaymentInfoViewModel>().apply { getSavedCards() }
        assertTrue(Screens.waitFor(30) { saved.currentState.savedCards.size == 2 })
        assertTrue(saved.currentState.savedCards.toString(),
            saved.currentState.savedCards.all { (it.defaultPayment == true) == (it.cardNumberLastFour == "4444") })
    }
}
