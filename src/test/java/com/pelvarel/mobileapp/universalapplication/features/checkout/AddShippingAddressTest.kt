package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Country
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.onCityChange
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.onEditFlowSetZipCode
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onEnableConfirmButton
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class AddShippingAddressTest {
    // The ZIP code's lookup fills city and state; the shop server verifies the address and saves it to the account.
    @Test
    fun anAddressAddedFromCheckoutIsSavedAndUsed() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Checkout shipping address") })
        assertTrue(Screens.waitFor(30) { "Add address" in Screens.texts(activity) && Screens.tap(activity, "Add address") })
        assertTrue(Screens.waitFor(30) { "Add shipping address" in Screens.texts(activity) })
        // first name, last name, phone, address line 1, (line 2), ZIP code
        listOf(0 to "Jane", 1 to "Doe", 2 to "3125550100", 3 to "233 S Wacker Dr", 5 to "60601").forEach { (field, text) ->
            assertTrue(Screens.type(activity, field, text))
            Screens.waitFor(1) { false }
        }
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Chicago", "IL")) })
        assertTrue(Screens.tap(activity, "Add address"))
        val added = "233 S Wacker Dr, Chicago, IL 60601"
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Select shipping address" in Screens.texts(activity) && added in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, added))
        Screens.waitFor(2) { false } // the pick shows before the user goes back
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { added in Screens.texts(activity) && Screens.route(activity) == "checkout" })
    }

    // A town that is not the ZIP code's: the shop server suggests the corrected address on the verify screen, and the
    // suggestion confirmed there is the one saved.
    @Test
    fun aMistypedTownIsCorrectedOnTheVerifyScreen() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Checkout shipping address") })
        assertTrue(Screens.waitFor(30) { "Add address" in Screens.texts(activity) && Screens.tap(activity, "Add address") })
        assertTrue(Screens.waitFor(30) { "Add shipping address" in Screens.texts(activity) })
        listOf(0 to "Jane", 1 to "Doe", 2 to "3125550100", 3 to "1 N State St", 5 to "60601").forEach { (field, text) ->
            assertTrue(Screens.type(activity, field, text))
            Screens.waitFor(1) { false }
        }
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Chicago" in Screens.texts(activity) })
        assertTrue(Screens.type(activity, 6, "Evanston"))
        Screens.waitFor(1) { false }
        assertTrue(Screens.tap(activity, "Add address"))
        // Run frame by frame ([Screens.settle]): while the verify screen loads, idling the looper may never return.
        assertTrue(Screens.route(activity).toString(), Screens.settle(30) { Screens.route(activity)?.startsWith("verify/") == true })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "USPS verified address" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Confirm"))
        val corrected = "1 N State St, Chicago, IL 60601"
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { corrected in Screens.texts(activity) })
    }

    // The shop server answers the mistyped town with a suggestion (the verify screen's case): the verification's loading
    // ends with it.
    @Test
    fun aSuggestedAddressEndsTheVerificationsLoading() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val address = ViewModels.get<ShippingAddressViewModel>()
        address.verifyShippingAddress(
            VerifyAddress(line1 = "1 N State St", town = "Evanston", region = Region("US", "US-IL", "IL", "Illinois"), postalCode = "60601",
                country = Country("US", "United States"))
        )
        assertTrue(address.currentState.toString(), Screens.waitFor(30) { address.currentState.isValidAddress == 2 })
        assertTrue(address.currentState.toString(), Screens.waitFor(10) { !address.currentState.isLoading })
    }

    // A ZIP code the lookup does not know leaves city and state empty: in a country whose form has no state field (NL),
    // the address line is still required, so Add address stays off until it and the town are typed.
    @Test
    fun anEmptyAddressLineKeepsAddAddressOffWhileTheStateIsEmpty() {
        val form = ShippingAddressState(firstName = "Jane", lastName = "Doe", phoneNumber = "3125550100", email = "jane.doe@example.com", zipCode = "99999")
        assertFalse(form.onEnableConfirmButton("NL").isConfirmButtonEnable)
        assertTrue(form.copy(addressLine1 = "1 Main St", city = "Springfield").onEnableConfirmButton("NL").isConfirmButtonEnable)
    }

    // For the user's country, US when none is stored, the form's state field is required too: Add address stays off
    // until a state is picked.
    @Test
    fun aUsAddressKeepsAddAddressOffUntilItsStateIsPicked() {
        val address = ViewModels.get<ShippingAddressViewModel>()
        address.updateValues(firstName = "Jane")
        address.updateValues(lastName = "Doe")
        address.updateValues(phoneNumber = "3125550100")
        address.updateValues(email = "jane.doe@example.com")
        address.updateValues(addressLine1 = "1 Main St")
        address.onEditFlowSetZipCode("99999")
        address.onCityChange("Springfield")
        assertTrue(address.currentState.toString(), Screens.waitFor(10) { address.currentState.city == "Springfield" })
        Screens.waitFor(1) { false }
        assertFalse(address.currentState.toString(), address.currentState.isConfirmButtonEnable)
        address.updateStateOrRegion(state = "IL")
        assertTrue(address.currentState.toString(), Screens.waitFor(10) { address.currentState.isConfirmButtonEnable })
    }
}
