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
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A product link opens the product details screen; a size picked there goes into the bag. */
@RunWith(ShopAppRunner::class)
class ProductDetailsLinkTest {
    /** Taps the nearest clickable node around the text [text], as a finger on it would. */
    private fun tap(activity: MainActivity, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        fun root(view: View): SemanticsNode? = if (view is RootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { root((view as ViewGroup).getChildAt(it)) }
        return generateSequence(root(activity.window.decorView)) { it.parent }
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke() == true
    }

    @Test
    fun aProductLinkShowsTheProductAndAddsThePickedSizeToTheBag() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("$130.00", "8.0", "9.0", "12.0", "Add to bag")))

        assertTrue(tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        assertTrue(tap(activity, "Add to bag"))
        val bag = ViewModels.get<BagViewModel>()
        assertTrue(Screens.waitFor(30) {
            bag.loadUpdatedCart()
            Screens.waitFor(1) { bag.currentState.cartResponse?.cartItems?.any { it.sku == "55088007" && it.size == "9.0" } == true }
        })
    }
}
