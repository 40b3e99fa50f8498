package com.pelvarel.mobileapp.universalapplication.features.bag

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A bag link opens MainActivity's Bag tab, which shows the bag the shop server holds; a quantity picked in the item's
 * quantity sheet reaches the shop server and the bag shows the new line total and the server's Klarna pay-later line.
 */
@RunWith(ShopAppRunner::class)
class BagScreenTest {
    @Test
    fun aBagLinkShowsTheItemInTheBagAndItsOrderSummary() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "Bag order summary" in Screens.texts(activity) })
        assertTrue(Screens.route(activity)!!.endsWith("BAG"))
        assertTrue(Screens.texts(activity).containsAll(listOf("My bag", "7.0", "$142.50", "Order total")))
        // The site offers Klarna: below the summary, the server's pay-later line for the bag's total with tax ($153.90).
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Pay in 4 interest-free payments of $38.48") })

        assertTrue(Screens.tap(activity, "Product quantity 1"))
        assertTrue(Screens.waitFor(10) { "Quantity" in Screens.texts(activity) && Screens.tap(activity, "2") })
        Screens.waitFor(1) { false }
        assertTrue(Screens.press(activity, "Confirm"))
        assertTrue(Screens.waitFor(30) { Screens.await { bag.getUpdatedBag2().first() }.cartItems?.single()?.quantity == 2L })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Product quantity 2", "$285.00")) })
        // Its pay-later line (fetched with the bag; an item edit does not ask again) opens the Klarna page of that total.
        assertTrue(Screens.tap(activity, "Pay in 4 interest-free payments of $38.48"))
        assertTrue(Screens.waitFor(30) { "klarna/learn-more?price=153.9" in Screens.loadedUrl(activity).orEmpty() })
    }
}
