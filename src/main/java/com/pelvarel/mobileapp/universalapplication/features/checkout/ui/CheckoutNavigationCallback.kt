/*
 * Groups the navigation actions of the checkout flow into one value, so screens call a
 * destination's function with its argument object and never touch routing directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfoArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs

/**
 * Being a data class, two instances are equal only when every function and the controller are
 * equal. navController defaults to null, so callers may leave it out and code using it must handle
 * its absence.
 */
data class CheckoutNavigationCallback(
    val navigateBack: () -> Unit,
    val navigateToShippingAddressScreen: (ShippingAddressData) -> Unit,
    val navigateToSavedAddressScreen: (AddAddressArgument) -> Unit,
    val navigateToAddPersonDetails: (PickupPersonInfoArgs) -> Unit,
    val navigateToWebView: (WebViewDataArgs) -> Unit,
    val navigateToOrderConfirmedScreen: (PlaceOrderData) -> Unit,
    val navController: NavController? = null
)
