/*
 * Wraps checkout navigation actions as function objects. Each one holds a CheckoutParams and, when
 * invoked, sends its navController to one destination using the argument it receives. Callers can
 * pass these handlers wherever a one-argument function is expected. The sealed outer class only
 * groups them as a namespace, since none of the nested classes extends it.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.navigation

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfoArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.navigateToAddPersonDetails
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.navigation.navigateToSavedAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.navigateToShippingAddressScreen
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

sealed class CheckoutNavigationHandler {
    /**
     * Passes the PaymentMethodArgs object itself to navigate as the route, whereas the other
     * handlers go through dedicated navigate-to extension functions.
     */
    class PaymentMethodsClickHandler(private val checkoutParams: CheckoutParams) : (PaymentMethodArgs) -> Unit {
        override fun invoke(paymentMethodArgs: PaymentMethodArgs) {
            checkoutParams.navController.navigate(paymentMethodArgs)
        }
    }

    /**
     * Wraps the received ShippingAddressData in ShippingAddressArgs before navigating, while every
     * other handler forwards its argument as received.
     */
    class ShippingAddressClickHandler(private val checkoutParams: CheckoutParams) : (ShippingAddressData) -> Unit {
        override fun invoke(shippingAddressArgument: ShippingAddressData) {
            checkoutParams.navController.navigateToShippingAddressScreen(ShippingAddressArgs(shippingAddressArgument))
        }
    }

    /**
     * Routes the AddAddressArgument to the saved-address screen through
     * navigateToSavedAddressScreen.
     */
    class AddShippingAddressClickHandler(private val checkoutParams: CheckoutParams) : (AddAddressArgument) -> Unit {
        override fun invoke(addAddressArgument: AddAddressArgument) {
            checkoutParams.navController.navigateToSavedAddressScreen(addAddressArgument)
        }
    }

    class AddPickupPeopleClickHandler(private val checkoutParams: CheckoutParams) : (PickupPersonInfoArgs) -> Unit {
        override fun invoke(pickupPersonInfoArgument: PickupPersonInfoArgs) {
            checkoutParams.navController.navigateToAddPersonDetails(
                pickupPersonInfoArgument
            )
        }
    }

    /**
     * navOptions is passed explicitly as null, so the web view opens with no extra navigation
     * options beyond what navigateToWebView applies itself.
     */
    class ProfileSecurityUrlClickHandler(private val checkoutParams: CheckoutParams) : (WebViewDataArgs) -> Unit {
        override fun invoke(webViewDataArguments: WebViewDataArgs) {
            checkoutParams.navController.navigateToWebView(
                args = webViewDataArguments,
                navOptions = null,
            )
        }
    }
}
