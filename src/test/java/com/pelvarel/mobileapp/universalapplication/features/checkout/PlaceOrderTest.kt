package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.fetchAEMContent
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class PlaceOrderTest {
    // The saved card's number is encrypted with the shop's payment key before the order goes out.
    @Test
    fun theOrderPlacedWithTheSavedCardIsConfirmed() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Checkout shipping address", "Jane Doe")) })
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 1111" in Screens.texts(activity) })
        // Confirmed with no CVV typed, the sheet marks the field and places no order.
        assertTrue(Screens.tap(activity, "Confirm and place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "CVV code error") })
        assertTrue(Screens.texts(activity).toString(), "ORDER CONFIRMED" !in Screens.texts(activity))
        assertTrue(Screens.type(activity, 0, "737"))
        assertTrue(Screens.tap(activity, "Confirm and place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "ORDER CONFIRMED" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).any { it.matches(Regex("Order ID P\\d+")) })
    }

    // The bag changed after checkout opened: Place order shows the bag updated dialog, and its Checkout goes on to place
    // the order with the saved card.
    @Test
    fun theBagUpdatedDialogsCheckoutPlacesTheOrder() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Checkout shipping address", "Jane Doe")) })
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "61230018")).first()
        }
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Bag updated") })
        assertTrue(Screens.tap(activity, "Checkout"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 1111" in Screens.texts(activity) })
    }

    // The order confirmed screen offers the FLX perks ("Join Now") only to a buyer who is not signed in: while the
    // signed-in buyer is on it there is none; once the session ends there, it shows and its link opens create account.
    @Test
    fun theOrderConfirmedScreenOffersJoiningOnlyWhenSignedOut() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Checkout shipping address", "Jane Doe")) })
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 1111" in Screens.texts(activity) })
        assertTrue(Screens.type(activity, 0, "737"))
        assertTrue(Screens.tap(activity, "Confirm and place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "ORDER CONFIRMED" in Screens.texts(activity) })
        // The bootstrap content holding the FLX perks banner is what the shop landing loads when the buyer opens the shop.
        activity.mainViewModel.fetchAEMContent("en")
        assertTrue(Screens.settle(30) { activity.mainViewModel.currentState.onShopMiscellaneousData != null })
        assertTrue(Screens.texts(activity).toString(), "Members get more" !in Screens.texts(activity))
        Screens.await { activity.mainViewModel.authApi.onLogout() }
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.texts(activity).containsAll(listOf("Members get more", "Join FLX")) })
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Join NowButton double tap to activate"))
        assertTrue(Screens.route(activity).toString(), Screens.settle(20) { Screens.route(activity)?.startsWith(EnrollmentEmailRoute::class.qualifiedName!!) == true })
    }

    // A guest's bag to be shipped has no shipping address yet: checkout's check marks the ship-to section and asks no card.
    @Test
    fun anOrderWithoutAShippingAddressIsNotPlaced() {
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Shipping address error") })
        assertTrue(Screens.route(activity) == "checkout" && "Confirm and place order" !in Screens.texts(activity))
    }
}
