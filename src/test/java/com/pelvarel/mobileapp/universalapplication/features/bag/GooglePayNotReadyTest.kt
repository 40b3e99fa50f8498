package com.pelvarel.mobileapp.universalapplication.features.bag

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The bag's express Google Pay button, on a device whose wallet is not ready to pay: the request built from the shop's
 * "paywithgoogle" method ends in a failure, the bag shows its place-order error and stays open, the Google Pay choice
 * is dropped and the Google Pay wrapper reports the failed status (no payer) to the main view model.
 */
@RunWith(ShopAppRunner::class)
class GooglePayNotReadyTest {
    @Test
    fun googlePayFromTheBagOnANotReadyWalletShowsThePlaceOrderError() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { "[Buy prefix]" in Screens.texts(activity) })
        assertEquals(null, activity.mainViewModel.currentState.googlePayEmail)
        assertTrue(Screens.tap(activity, "Buy prefix"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "Something went wrong" in Screens.texts(activity) })
        assertEquals("", activity.mainViewModel.currentState.googlePayEmail)
        assertTrue(!activity.mainViewModel.currentState.googlePaySuccessPayment)
        assertTrue(SelectedPaymentManager.selectedPayment.value.toString(), SelectedPaymentManager.selectedPayment.value is PaymentType.None)
        assertTrue(Screens.route(activity).toString(), Screens.route(activity) != "checkout")
    }
}
