package com.pelvarel.mobileapp.universalapplication.features.checkout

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
        // The add-person form (first and last name, email, phone) opens; the person saved there shows on checkout and is the bag's.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.fields(activity).size >= 4 && Screens.route(activity) != "checkout" })
        // An email without its domain is refused by the form's check: the form stays, saying why.
        Screens.typeAll(activity, "Ana", "Lopez", "ana.lopez@", "2125550123")
        assertTrue(Screens.tap(activity, "Save"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Email format") })
        assertTrue(Screens.route(activity) != "checkout")
        assertTrue(Screens.type(activity, 2, "ana.lopez@example.com"))
        Screens.waitFor(1) { false }
        assertTrue(Screens.tap(activity, "Save"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.route(activity) == "checkout" && Screens.texts(activity).containsAll(listOf("Ana Lopez", "ana.lopez@example.com"))
        })
        assertEquals("ana.lopez@example.com", Screens.await { bagRepository.getUpdatedBag2().first() }.pickUpPersonInfo?.email)
    }
}
