package com.pelvarel.mobileapp.core.domain.checkout

import com.pelvarel.mobileapp.core.common.exception.ClientRequestErrorResult
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.bag.repository.PromoCodeRepository
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.BrowserInfo
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.Payment
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.ThirdPartyPayment
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
import com.pelvarel.mobileapp.core.testing.UseCases
import com.pelvarel.mobileapp.core.testing.UseCases.held
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The checkout's use cases as its screens' view models run them: an order or a shipping address the shop refuses ends
 * the flow with the server's error and the bag's kept order summary stays; an accepted address is the cart's, and the
 * order placed on it is answered with its number and clears the summary (PlaceNewOrderUseCase).
 */
@RunWith(ShopAppRunner::class)
class CheckoutUseCasesTest {
    @Test
    fun refusedOrdersAndAddressesKeepTheBagAndAPlacedOrderClearsIt() {
        val bagServices = UseCases.of<BagServicesUseCase, BagViewModel>()
        val summary = bagServices.held<PromoCodeRepository>()
        UseCases.first(bagServices.held<BagRepository>().addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")))
        UseCases.first(bagServices.getUpdatedBag())
        assertTrue(Screens.waitFor(10) { UseCases.first(summary.getOrderSummary()) != null })
        val placeOrder = UseCases.of<PlaceNewOrderUseCase, EstimateDeliveryViewModel>()
        val shippingAddress = UseCases.of<ShippingAddressUseCase, AddressVerificationViewModel>()
        val order = PlaceOrderRequest(email = "pat.guest@example.com",
            payment = Payment(thirdPartyPayment = ThirdPartyPayment(paymentMethod = "applepay"), browserInfo = BrowserInfo()))

        val noAddress = UseCases.failure(placeOrder(order))
        assertTrue(noAddress.toString(), noAddress is ClientRequestErrorResult)
        assertEquals(10091, (noAddress as ClientRequestErrorResult).error.code)
        val address = CartAddress(line1 = "350 5th Ave", city = "New York", firstName = "Pat", lastName = "Guest",
            regionIsocodeShort = "NY", countryIsocode = "US", phone = "2125550100", isShipping = true)
        val noZip = UseCases.failure(shippingAddress(ShippingAddressUseCaseData(address)))
        assertTrue(noZip.toString(), noZip is ClientRequestErrorResult)
        assertEquals(10020, (noZip as ClientRequestErrorResult).error.code)
        Screens.waitFor(1) { false }
        assertNotNull(UseCases.first(summary.getOrderSummary()))

        val cart = UseCases.first(shippingAddress(ShippingAddressUseCaseData(address.copy(postalCode = "10118"))))
        assertEquals("350 5th Ave", cart.shippingAddress?.line1)
        val placed = UseCases.first(placeOrder(order))
        assertNotNull(placed.orderNumber)
        assertTrue(Screens.waitFor(10) { UseCases.first(summary.getOrderSummary()) == null })
        assertNull(UseCases.first(summary.getOrderSummary()))
    }
}
