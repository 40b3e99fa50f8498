/*
 * Provides two checkout callbacks, each holding a CheckoutParams and the MainViewModel. The first
 * hands a cart total to startPaypalCheckout. The second navigates to the place-order route and
 * then asks the view model for the total item count.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.startPaypalCheckout

class PaypalCheckoutHandler private constructor(private val checkoutParams: CheckoutParams, private val mainViewModel: MainViewModel) : (CartTotalPrice) -> Unit {

    /**
     * This public constructor takes the view model first and forwards to the private constructor
     * with the arguments swapped, so callers use the (mainViewModel, checkoutParams) order.
     */
    constructor(mainViewModel: MainViewModel, checkoutParams: CheckoutParams) : this(checkoutParams, mainViewModel)

    override fun invoke(cartTotalPrice: CartTotalPrice) {
        startPaypalCheckout(
            mainViewModel = mainViewModel,
            checkoutParams = checkoutParams,
            cartTotalPrice = cartTotalPrice
        )
    }
}

class PlaceOrderHandler(private val checkoutParams: CheckoutParams, private val mainViewModel: MainViewModel) : (PlaceOrderData) -> Unit {

    override fun invoke(placeOrderData: PlaceOrderData) {
        checkoutParams.navController.navigate(PlaceOrderDataArgs(placeOrderData))
        // This runs after the navigation request has been issued, so the item count request always
        // follows the navigate call.
        mainViewModel.getTotalItemCount()
    }
}
