package com.pelvarel.mobileapp.universalapplication.features.bag

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A bag item's delivery options: nearby stores open the store locator in its bag mode, and the store picked there becomes the item's pickup store on the shop server; changed back, the item ships again. */
@RunWith(ShopAppRunner::class)
class PickupFromBagTest {
    @Test
    fun aStorePickedFromTheBagHoldsTheItemForPickup() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Estimated delivery") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.shows(activity, "Delivery options") && Screens.tap(activity, "Show nearby stores") })
        assertTrue(Screens.settle(30) { Screens.route(activity)?.contains("StoreLocator") == true })
        assertTrue(Screens.settle { Screens.type(activity, 0, "10001") })
        Screens.settle(2) { false }
        assertTrue(Screens.fields(activity).first().config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() == true)
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.shows(activity, "Shop Jersey City Newport") })
        assertTrue(Screens.tap(activity, "Shop Jersey City Newport"))
        // back on the bag, whose delivery options now offer pickup at the chosen store
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.route(activity)!!.endsWith("BAG") && Screens.shows(activity, "Delivery options") && Screens.tap(activity, "Store pickup") })
        Screens.settle(1) { false }
        assertTrue(Screens.press(activity, "Confirm"))
        val item = { Screens.await { bag.getUpdatedBag2().first() }.cartItems!!.single() }
        assertTrue(Screens.settle(30) { item().fulfillmentType == "PICKUP_IN_STORE" })
        assertTrue(item().deliveryPointOfService?.name == "24603")
        // the bag's estimated total is the order summary's total: the pickup item's price with its tax
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.texts(activity).windowed(2).any { it == listOf("Bag estimated total", "\$153.90") } })
        // the card names the store; changed back to ship to me, the item ships again
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.shows(activity, "SHOP JERSEY CITY NEWPORT") && Screens.tap(activity, "Store pickup") })
        assertTrue(Screens.settle { Screens.shows(activity, "Delivery options") && Screens.tap(activity, "Ship to me") })
        Screens.settle(1) { false }
        assertTrue(Screens.press(activity, "Confirm"))
        assertTrue(Screens.settle(30) { item().fulfillmentType == "DC" && Screens.shows(activity, "Estimated delivery") })
    }
}
