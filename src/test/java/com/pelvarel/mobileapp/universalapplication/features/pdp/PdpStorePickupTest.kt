package com.pelvarel.mobileapp.universalapplication.features.pdp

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
import androidx.test.platform.app.InstrumentationRegistry
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Store pickup on the product page: nearby stores open the store locator, and the store picked there comes back to the page. */
@RunWith(ShopAppRunner::class)
class PdpStorePickupTest {
    /** Types [text] into the screen's first text field and presses its search key. */
    private fun search(activity: MainActivity, text: String): Boolean {
        var field: SemanticsNode? = null
        fun collect(node: SemanticsNode) { if (field == null && node.config.getOrNull(SemanticsActions.SetText) != null) field = node; node.children.forEach(::collect) }
        fun visit(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        val found = field ?: return false
        found.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        Screens.waitFor(1) { false }
        return found.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() ?: false
    }

    /** Opens the product page of sku 55088007, picks size 9.0 and chooses [store] in the store locator its nearby stores open. */
    private fun chooseStore(store: String): MainActivity {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Show nearby stores"))
        assertTrue(Screens.waitFor(20) { Screens.route(activity)?.contains("StoreLocator") == true })
        assertTrue(Screens.waitFor(10) { search(activity, "10001") })
        assertTrue(Screens.waitFor(20) { store in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, store))
        // back on the product page, whose store pickup row names the chosen store (in capitals, as the row writes it)
        assertTrue(Screens.waitFor(20) {
            Screens.route(activity)?.contains("ProductDetailsArg") == true && store.uppercase() in Screens.texts(activity)
        })
        return activity
    }

    /** The fulfilment option row (a selectable node) that [title] heads. */
    private fun optionRow(activity: MainActivity, title: String): SemanticsNode? {
        fun says(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } || node.children.any(::says)
        return Screens.nodes(activity) { it.config.getOrNull(SemanticsProperties.Selected) != null && says(it) }.singleOrNull()
    }

    @Test
    fun showNearbyStoresOpensTheStoreLocatorAndTheChosenStoreComesBack() {
        // the second store, not the nearest one the page could fall back to
        chooseStore("Shop Brooklyn Fulton")
    }

    @Test
    fun pickupIsTurnedOffAtAStoreThatDoesNotCarryTheProduct() {
        // the server's stock lists 55088007 only at Herald Square and Brooklyn Fulton
        val activity = chooseStore("Shop Jersey City Newport")
        assertTrue(Screens.waitFor(10) {
            val pickup = optionRow(activity, "Store pickup")?.config
            val ship = optionRow(activity, "Ship to me")?.config
            pickup != null && SemanticsProperties.Disabled in pickup && !pickup[SemanticsProperties.Selected] &&
                ship?.getOrNull(SemanticsProperties.Selected) == true
        })
    }
}
