package com.pelvarel.mobileapp.universalapplication.features.bag

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * A quantity picked in the bag item's quantity sheet above what the size has left is refused by the shop server, and
 * the bag tells the user so in its toast.
 */
@RunWith(ShopAppRunner::class)
class BagQuantityRefusedTest {
    @Test
    fun aQuantityAboveTheStockIsRefusedWithTheBagsToast() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "11.0", sku = "70010021")).first() }
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.tap(activity, "Product quantity 1") })
        assertTrue(Screens.waitFor(10) { "Quantity" in Screens.texts(activity) && Screens.tap(activity, "3") })
        Screens.waitFor(1) { false }
        assertTrue(Screens.press(activity, "Confirm"))
        // Size 11.0 has 2 left: the shop server refuses 3 (10054), the bag says so in its toast and keeps its tabs (no
        // full-screen error), and the line keeps its quantity.
        assertTrue(Screens.waitFor(30) { ShadowToast.getTextOfLatestToast() == "Item quantity not available" })
        assertTrue(Screens.texts(activity).toString(), "My bag" in Screens.texts(activity))
        assertEquals(1L, Screens.await { bag.getUpdatedBag2().first() }.cartItems?.single()?.quantity)
    }
}
