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
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in member opens a saved card from Account details -> Payment and deletes it on the shop. */
@RunWith(ShopAppRunner::class)
class EditCardFromPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    /** Taps the first clickable node [picked] by its semantics (account details tiles, card rows). */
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

    @Test
    fun deletingTheSavedCardRemovesItFromTheList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(activity.at("AccountDetailsRoute"))
        // Profile, My addresses, then Payment.
        assertTrue(Screens.waitFor(30) { activity.tapFirst(2, ::titled) })
        assertTrue(Screens.waitFor(30) {
            activity.tapFirst { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "Card ending in 1111" in it } }
        })
        assertTrue(Screens.route(activity).toString(), activity.at("CardDataDetails"))
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Delete credit card") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), activity.at("PaymentRoute"))
        assertTrue(Screens.texts(activity).toString(),
            Screens.waitFor(30) { Screens.texts(activity).any { "Add your credit card for a faster checkout" in it } })
    }
}
