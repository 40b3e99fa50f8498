package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.openCheckoutFromTheBag
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.raltetia.roktsdk.roktPlacements
import com.wootric.androidsdk.Wootric
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * With the remote config naming the US for the Rokt placement, the order confirmed screen of an order placed with the
 * saved card requests the placement with the order's number, the buyer's email, the order's currency and the user's
 * country and language; with the NPS survey on for the US, the survey is asked about the order.
 */
@RunWith(ShopAppRunner::class)
class OrderConfirmedRoktTest {
    @Test
    fun theOrderConfirmedScreenRequestsTheRoktPlacementForTheOrder() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_allowed_countries" to "US", "feature_rokt_countries" to "US", "feature_nps_survey_countries" to "US"))
        Screens.waitFor { done.isComplete }
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Checkout shipping address", "Jane Doe")) })
        assertTrue(Screens.tap(activity, "Place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Card ending in 1111" in Screens.texts(activity) })
        assertTrue(Screens.type(activity, 0, "737"))
        assertTrue(Screens.tap(activity, "Confirm and place order"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "ORDER CONFIRMED" in Screens.texts(activity) })
        val orderId = Screens.texts(activity).firstNotNullOf { Regex("Order ID (P\\d+)").matchEntire(it)?.groupValues?.get(1) }
        // the screen composes the placement once the user's country and language are read
        assertTrue(roktPlacements.toString(), Screens.waitFor { roktPlacements.lastOrNull()?.attributes?.get("country") == "US" })
        val placement = roktPlacements.last()
        assertEquals("RoktEmbedded1", placement.locationName)
        val attributes = mapOf("orderNumber" to orderId, "email" to "jane.doe@example.com", "currency" to "USD", "country" to "US", "language" to "en-US", "sandbox" to "false")
        assertEquals(attributes, placement.attributes)
        // Below it the NPS survey is asked (its stand-in records the request) about this order and its buyer.
        assertTrue(Wootric.surveys.toString(), Screens.waitFor(30) { Wootric.surveys.any { it.properties["orderNumber"] == orderId } })
        assertEquals("jane.doe@example.com", Wootric.surveys.last { it.properties["orderNumber"] == orderId }.settings["endUserEmail"])
    }
}
