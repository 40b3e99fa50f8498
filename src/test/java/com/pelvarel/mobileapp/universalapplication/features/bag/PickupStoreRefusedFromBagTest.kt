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

/**
 * A pickup store picked from the bag that doesn't carry the item is refused by the shop server: the bag shows the
 * server's reason in its error screen, and the item keeps shipping.
 */
@RunWith(ShopAppRunner::class)
class PickupStoreRefusedFromBagTest {
    @Test
    fun aStoreWithoutTheItemIsRefusedAndTheItemKeepsShipping() {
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
        // the Brooklyn store doesn't carry this shoe
        assertTrue(Screens.tap(activity, "Shop Brooklyn Fulton"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.route(activity)!!.endsWith("BAG") && Screens.shows(activity, "Delivery options") && Screens.tap(activity, "Store pickup") })
        Screens.settle(1) { false }
        assertTrue(Screens.press(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.shows(activity, "This item isn't available for pickup at the selected store.") })
        assertTrue(Screens.await { bag.getUpdatedBag2().first() }.cartItems!!.single().fulfillmentType == "DC")
    }
}
