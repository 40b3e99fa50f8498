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
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in member adds a card from Account details -> Payment: phone code, then the card form. */
@RunWith(ShopAppRunner::class)
class AddCardFromPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    private fun nodes(activity: MainActivity, pick: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { if (pick(node)) out += node else node.children.forEach(::collect) }
        fun visit(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        return out
    }

    /** Types [values] into the screen's first text fields, in order. */
    private fun MainActivity.type(vararg values: String) {
        val fields = { nodes(this) { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(Screens.texts(this).toString(), Screens.waitFor(20) { fields().size >= values.size })
        values.forEachIndexed { i, value -> fields()[i].config[SemanticsActions.SetText].action!!(AnnotatedString(value)); Screens.waitFor(1) { false } }
    }

    /** Taps the [index]th account details tile (their titles carry only the test tag "account_tab_title"). */
    private fun MainActivity.tapTile(index: Int): Boolean {
        fun titled(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.TestTag) == "account_tab_title" || node.children.any(::titled)
        val tiles = nodes(this) { it.config.getOrNull(SemanticsActions.OnClick) != null && titled(it) }
        return tiles.getOrNull(index)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun MainActivity.at(route: String) = Screens.waitFor(30) { Screens.route(this)?.contains(route) == true }

    @Test
    fun aCardAddedAfterThePhoneCodeIsSavedOnTheShop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(activity.at("AccountDetailsRoute"))
        assertTrue(Screens.waitFor(30) { activity.tapTile(2) })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).any { "Card ending in 1111" in it } })

        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.route(activity).toString(), activity.at("OtpPhoneNumberScreenNavArgs"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), activity.at("OtpVerificationScreenNavArgs"))
        activity.type("123456")
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), activity.at("AddCreditCardArgs"))

        // Month 13 is refused by the form's own check.
        activity.type("5555555555554444", "1330", "737")
        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.texts(activity).any { "Expiration date invalid" in it } })
        activity.type("5555555555554444", "0330", "737")
        assertTrue(Screens.tap(activity, "Add credit card"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.route(activity)?.contains("AddCreditCardArgs") != true })

        val cards = ViewModels.get<PaymentInfoViewModel>().apply { getSavedCards() }
        assertTrue(Screens.waitFor(30) { cards.currentState.savedCards.any { it.cardNumberLastFour == "4444" && it.expiryMonth == "03" } })
    }
}
