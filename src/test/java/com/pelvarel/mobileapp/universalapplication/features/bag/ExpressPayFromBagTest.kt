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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The bag offers the express payments its cart is eligible for: the shop server lists Google Pay and PayPal (Google Pay's
 * button, on a wallet not ready to pay, is GooglePayNotReadyTest's); PayPal's button opens checkout with PayPal as the
 * payment (checkout shows PayPal's button in place of Place order).
 */
@RunWith(ShopAppRunner::class)
class ExpressPayFromBagTest {
    @Test
    fun payPalFromTheBagOpensCheckoutWithPayPal() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "[Pay prefix]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Pay prefix"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.route(activity) == "checkout" && "[Paypal]" in Screens.texts(activity) })
        assertTrue(SelectedPaymentManager.selectedPayment.value.toString(), SelectedPaymentManager.selectedPayment.value is PaymentType.Paypal)
    }
}
