package com.pelvarel.mobileapp.universalapplication.features.pdp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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

    @Test
    fun showNearbyStoresOpensTheStoreLocatorAndTheChosenStoreComesBack() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Show nearby stores"))
        assertTrue(Screens.waitFor(20) { Screens.route(activity)?.contains("StoreLocator") == true })
        assertTrue(Screens.waitFor(10) { search(activity, "10001") })
        // the second store, not the nearest one the page could fall back to
        assertTrue(Screens.waitFor(20) { "Shop Brooklyn Fulton" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Shop Brooklyn Fulton"))
        // back on the product page, whose store pickup row names the chosen store (in capitals, as the row writes it)
        assertTrue(Screens.waitFor(20) {
            Screens.route(activity)?.contains("ProductDetailsArg") == true && "SHOP BROOKLYN FULTON" in Screens.texts(activity)
        })
    }
}
