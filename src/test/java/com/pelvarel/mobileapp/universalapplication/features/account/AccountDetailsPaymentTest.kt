package com.pelvarel.mobileapp.universalapplication.features.account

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

/** A signed-in member's Account tab: account details, then payment with the saved card the shop serves. */
@RunWith(ShopAppRunner::class)
class AccountDetailsPaymentTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    private fun accountTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        return activity
    }

    private fun MainActivity.shows(text: String) = Screens.texts(this).any { text in it }

    /** Taps the [index]th tile of the account details list: its titles carry only the test tag "account_tab_title". */
    private fun MainActivity.tapTile(index: Int): Boolean {
        fun titled(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.TestTag) == "account_tab_title" || node.children.any(::titled)
        val tiles = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && titled(node)) tiles += node else node.children.forEach(::collect)
        }
        fun visit(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(window.decorView)
        return tiles.getOrNull(index)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    @Test
    fun accountDetailsThenPaymentShowsTheSavedCardFromTheShop() {
        val activity = accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AccountDetailsRoute") == true })
        // Profile, My addresses, then Payment.
        assertTrue(Screens.waitFor(30) { activity.tapTile(2) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("PaymentRoute") == true })
        assertTrue(Screens.waitFor(30) { activity.shows("Card ending in 1111") })
    }
}
