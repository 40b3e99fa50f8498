package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class CheckoutStorePickupTest {
    // A guest's pickup item shows its store's address in checkout; its "Add pick up person" row opens the pickup person form.
    @Test
    fun thePickupStoreIsShownAndThePickupPersonFormOpens() {
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "PICKUP", productQuantity = "1", size = "10.0", sku = "55088014", locationId = "24601")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("SHOP HERALD SQUARE", "120 W 34th St, New York, NY 10001"))
        })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Add pick up person") })
        // The add-person form (first and last name, email, phone) opens; saving it is not checked here.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.fields(activity).size >= 4 && Screens.route(activity) != "checkout" })
    }
}
