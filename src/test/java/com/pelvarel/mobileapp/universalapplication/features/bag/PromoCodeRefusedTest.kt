package com.pelvarel.mobileapp.universalapplication.features.bag

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A code the shop server refuses: the promo code sheet shows the server's message and stays open; the bag keeps its total. */
@RunWith(ShopAppRunner::class)
class PromoCodeRefusedTest {
    /** Types [text] into the promo code field, as a keyboard does. */
    private fun type(activity: MainActivity, text: String): Boolean {
        var field: SemanticsNode? = null
        fun collect(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.SetText) != null) field = node
            node.children.forEach(::collect)
        }
        fun visit(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(activity.window.decorView)
        return field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false
    }

    @Test
    fun aWrongCodeShowsTheServersRefusal() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "[Order total $153.90]" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Apply promo code"))
        assertTrue(Screens.waitFor(10) { type(activity, "NOPE") })
        assertTrue(Screens.waitFor(5) { Screens.tap(activity, "Apply") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "The promo code NOPE is not valid." in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).containsAll(listOf("NOPE", "[Order total $153.90]")))
        assertEquals(emptyList<String>(), Screens.await { bag.getUpdatedBag2().first() }.appliedCoupons?.map { it.code })
    }
}
