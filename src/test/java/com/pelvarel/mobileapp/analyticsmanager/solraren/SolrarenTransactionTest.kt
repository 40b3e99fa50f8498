package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.openCheckoutFromTheBag
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.solraren.android.Solraren
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The order confirmed screen reports the placed order to the session analytics library as a transaction. */
@RunWith(ShopAppRunner::class)
class SolrarenTransactionTest {
    @Test
    fun thePlacedOrderIsSentAsATransaction() {
        // the remote config flag that SolraRenDelegateImpl.isEnabled reads turns the app's analytics calls on
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_allowed_countries" to "US", "feature_monetate_product_recommendations" to true))
        Screens.waitFor { done.isComplete }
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
        val orderId = Screens.texts(activity).firstNotNullOf { Regex("Order ID (P\\d+)").matchEntire(it)?.groupValues?.get(1) }
        assertTrue(Screens.waitFor { Solraren.lastTransaction?.id == orderId })
        val transaction = Solraren.lastTransaction!!
        // the order's total with tax, in US dollars (ISO 4217 numeric 840)
        assertTrue(transaction.value.toString(), transaction.value > 0f)
        assertEquals(840, transaction.currency)
    }
}
