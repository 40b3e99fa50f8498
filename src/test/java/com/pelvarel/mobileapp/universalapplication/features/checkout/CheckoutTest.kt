package com.pelvarel.mobileapp.universalapplication.features.checkout

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Country
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class CheckoutTest {
    @Before
    fun signInWithAnItemInTheBag() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository
                .addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
    }

    private fun checkout(): EstimateDeliveryViewModel {
        val viewModel = ViewModels.get<EstimateDeliveryViewModel>()
        viewModel.getUpdatedCart()
        assertTrue(viewModel.currentState.toString(), Screens.waitFor(30) { viewModel.currentState.updateBagResponse?.cartItems?.isNotEmpty() == true })
        return viewModel
    }

    @Test
    fun shipToAnAddressChooseExpressAndPlaceTheOrderWithTheSavedCard() {
        val address = ViewModels.get<ShippingAddressViewModel>()
        address.addCheckoutAddress(
            CartAddress(
                firstName = "Jane", lastName = "Doe", line1 = "350 5th Ave", city = "New York", postalCode = "10118",
                phone = "2125550100", email = "jane.doe@example.com", regionIsocode = "US-NY", regionIsocodeShort = "NY",
                regionName = "New York", countryIsocode = "US", countryName = "United States", isShipping = true, isBilling = true,
            )
        )
        assertTrue(address.currentState.toString(), Screens.waitFor(30) { address.currentState.checkoutCartResponse != null })

        val checkout = checkout()
        assertEquals("350 5th Ave", checkout.currentState.updateBagResponse?.shippingAddress?.line1)
        checkout.getUpdatedEstimateDelivery("EXP")
        assertTrue(Screens.waitFor(30) { checkout.currentState.updateBagResponse?.selectedDeliveryModeCode == "EXP" })
        assertEquals(14.99, checkout.currentState.updateBagResponse?.deliveryCost?.value)

        checkout.getUserSavedCardsAndUpdateSelectedPaymentManager(true)
        assertTrue(Screens.waitFor(30) { SelectedPaymentManager.selectedPayment.value is PaymentType.CreditCard })
        val card = (SelectedPaymentManager.selectedPayment.value as PaymentType.CreditCard).card
        assertEquals("1111", card.cardNumberLastFour)

        checkout.placeOrder(selectedCard = card)
        assertTrue(Screens.waitFor(30) { checkout.currentState.orderResponse != null || checkout.currentState.isPlaceOrderError })
        assertFalse(checkout.currentState.isPlaceOrderError)
        assertNotNull(checkout.currentState.orderResponse?.orderNumber)
        assertTrue(checkout.currentState.isOrderConfirmed)
    }

    @Test
    fun theAccountsSavedAddressIsListedAndChosenForTheBag() {
        val saved = ViewModels.get<SavedShippingAddressViewModel>()
        saved.getSavedShippingAddress(true, "")
        assertTrue(saved.currentState.toString(), Screens.waitFor(30) { saved.currentState.addressList?.isNotEmpty() == true })
        val home = saved.currentState.addressList!!.first { it.line1 == "350 5th Ave" }
        saved.addCheckoutAddress(home, true)
        assertTrue(saved.currentState.toString(), Screens.waitFor(30) { saved.currentState.goBackToCheckOutScreen })
        assertEquals("10118", checkout().currentState.updateBagResponse?.shippingAddress?.postalCode)
    }

    @Test
    fun anAddressWithoutStreetAndZipIsRefused() {
        val address = ViewModels.get<ShippingAddressViewModel>()
        address.addCheckoutAddress(CartAddress(firstName = "Jane", lastName = "Doe", isShipping = true))
        assertTrue(Screens.waitFor(30) { address.currentState.isAddAddressApiError })
        assertEquals(null, address.currentState.checkoutCartResponse)
    }

    // The class's one screen test (Screens reads every MainActivity window the process keeps open): checkout opens from
    // the bag; its ship-to section leads to the member's saved addresses, and the one picked there is used; then a
    // delivery mode is changed in the estimated delivery sheet.
    @Test
    fun aSavedAddressPickedFromTheShipToSectionIsUsed() {
        val addresses = ViewModels.get<ShippingAddressViewModel>().shippingAddressDependencies.shippingAddressLoggedInUseCase
        Screens.await {
            addresses.buildFlow(AddAddress(firstName = "Jane", lastName = "Doe", line1 = "1 Main St", town = "Boston", postalCode = "02108",
                phone = "6175550100", region = Region("US", "US-MA", "MA", "Massachusetts"), country = Country("US", "United States"), shippingAddress = true)).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Checkout shipping address") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "1 Main St, Boston, MA 02108" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "1 Main St, Boston, MA 02108"))
        Screens.waitFor(2) { false } // the pick shows before the user goes back
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "1 Main St, Boston, MA 02108" in Screens.texts(activity) && Screens.route(activity) == "checkout" })
        // With an address the estimated delivery shows; express picked in its sheet is set on the shop's bag and shown.
        assertTrue(Screens.tap(activity, "Estimated delivery"))
        assertTrue(Screens.settle(10) { Screens.tap(activity, "Arrives in 2 business days") })
        assertTrue(Screens.settle(5) { Screens.tap(activity, "Confirm") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "Arrives in Arrives in 2 business days" in Screens.texts(activity) })
        val bag = ViewModels.get<BagViewModel>().bagRepository
        assertEquals("EXP", Screens.await { bag.getUpdatedBag2().first() }.selectedDeliveryModeCode)
    }
}

/** MainActivity opened on the bag link, then checkout as the bag's checkout button opens it. */
internal fun openCheckoutFromTheBag(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
    // DeepLinkRouter routes the link to the Bag tab once the 2-s splash delay is over
    assertTrue(Screens.waitFor(60) { Screens.route(activity)?.endsWith("BAG") == true })
    // As the bag's checkout button does: the bag entry's delivery view model gets the bag, then checkout opens.
    val navController = activity.deepLinkRouter.navHostController!!
    val bagEntry = navController.getBackStackEntry(NavDestinations.BAG)
    ViewModelProvider(bagEntry, HiltViewModelFactory(activity, bagEntry.defaultViewModelProviderFactory))[EstimateDeliveryViewModel::class.java].getUpdatedCart()
    navController.navigate("checkout")
    assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.texts(activity).containsAll(listOf("Checkout", "Place order")) })
    return activity
}
