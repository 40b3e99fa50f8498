package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGfPaymentInfo
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartPayments
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.validatePaymentMethod
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class GiftCardCheckoutTest {
    // From checkout's payment section, the payment method screen's Add gift card opens the gift card form; the card
    // applied there comes back to the payment method screen, and checkout shows it under its payment.
    @Test
    fun aGiftCardAddedFromCheckoutsPaymentMethodIsApplied() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.scrollDown(activity); Screens.tap(activity, "Payment method checkout") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Add gift card") })
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(30) { Screens.route(activity)?.contains("AddGiftPaymentMethodRoute") == true })

        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "6006491234567890") })
        // A wrong PIN: the shop server's refusal shows in the error dialog and the form stays.
        assertTrue(Screens.type(activity, 1, "9999"))
        Screens.waitFor(1) { false }
        assertTrue(Screens.tap(activity, "Add gift card header"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "The gift card number or PIN is incorrect.") })
        assertTrue(Screens.tap(activity, "Close"))
        assertTrue(Screens.route(activity).toString(), Screens.route(activity)?.contains("AddGiftPaymentMethodRoute") == true)
        assertTrue(Screens.type(activity, 1, "1234"))
        Screens.waitFor(1) { false } // the form shows what was typed before its button reads it
        assertTrue(Screens.tap(activity, "Add gift card header"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.route(activity)?.contains("PaymentMethodArgs") == true })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Add gift card" !in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.scrollDown(activity)
            Screens.route(activity) == "checkout" && "Gift card ending in 7890" in Screens.texts(activity)
        })

        // Removed again under checkout's payment: the shop's bag holds no gift card and checkout no longer shows it.
        // Run frame by frame ([Screens.settle]): on the payment method screen idling the looper at times never returned.
        assertTrue(Screens.settle(30) { Screens.scrollDown(activity); Screens.tap(activity, "Payment method checkout") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.tap(activity, "Remove") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "Add gift card" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.scrollDown(activity); Screens.route(activity) == "checkout" })
        // The order total is the bag's again ($63.39 with the gift card's $50.00).
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { "[Order total $113.39]" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), "Gift card ending in 7890" !in Screens.texts(activity))
    }

    // No other payment picked: a gift card that covers the order total needs none, one that covers part of it asks for one.
    @Test
    fun aGiftCardCoveringTheTotalNeedsNoOtherPayment() {
        val checkout = ViewModels.get<EstimateDeliveryViewModel>()
        fun bag(balance: Double) = UpdateBagResponse(
            totalPriceWithTax = CartTotalPrice(value = 113.39),
            cartPayments = CartPayments(gfPaymentInfo = CartGfPaymentInfo(listOf(CartGiftCardPaymentInfo(balanceAmount = CartTotalPrice(value = balance))))),
        )
        assertFalse(checkout.validatePaymentMethod(bag(500.0), PaymentType.None))
        assertTrue(checkout.validatePaymentMethod(bag(50.0), PaymentType.None))
    }
}
