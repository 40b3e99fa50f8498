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
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A member's address book: Account -> Account details -> My addresses lists the shop's addresses, adds one and saves an edit of it. */
@RunWith(ShopAppRunner::class)
class AddressBookTest {
    private fun MainActivity.nodes(match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { if (match(node)) out += node; node.children.forEach(::collect) }
        fun visit(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(window.decorView)
        return out
    }

    private fun MainActivity.tapTile(index: Int): Boolean {
        fun titled(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.TestTag) == "account_tab_title" || node.children.any(::titled)
        val tiles = nodes { it.config.getOrNull(SemanticsActions.OnClick) != null && titled(it) }
        return tiles.getOrNull(index)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun MainActivity.fields() = nodes { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun MainActivity.shows(text: String) = Screens.texts(this).any { text in it }

    @Test
    fun listAddAndEditAnAddress() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AccountDetailsRoute") == true })
        // Profile, then My addresses.
        assertTrue(Screens.waitFor(30) { activity.tapTile(1) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("MyAddressesArgument") == true && activity.shows("350 5th Ave") })
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.waitFor(30) { activity.fields().size > 3 })
        assertTrue(activity.type("First name required", "John"))
        assertTrue(activity.type("Last name required", "Smith"))
        assertTrue(activity.type("Phone required", "2125550199"))
        assertTrue(activity.type("Address line1 required", "1 Main St"))
        // The zip's lookup fills city and state and keeps the zip.
        assertTrue(activity.type("ZIP code required", "10001"))
        assertTrue(Screens.waitFor(20) { Screens.texts(activity).containsAll(listOf("10001", "New York", "NY")) })
        assertTrue(Screens.tap(activity, "Add address"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity)?.contains("MyAddressesArgument") == true && activity.shows("John  Smith") && activity.shows("350 5th Ave")
        })
        // The new row opens the form to edit it, filled from the shop's copy.
        assertTrue(Screens.tap(activity, "John  Smith"))
        assertTrue(Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Edit shipping address", "John", "Smith", "1 Main St", "10001", "Save address"))
        })
        // Saved, the edited line comes back in the list the shop sends.
        assertTrue(activity.type("Address line1 required", "2 Elm St"))
        assertTrue(Screens.tap(activity, "Save address"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity)?.contains("MyAddressesArgument") == true && activity.shows("2 Elm St") && !activity.shows("1 Main St")
        })
    }

    /** Types [text] into the editable field described as [label]. */
    private fun MainActivity.type(label: String, text: String): Boolean {
        val field = fields().lastOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ?: return false
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        Screens.waitFor(1) { false }
        return true
    }
}
