/*
 * Turns NavController navigation into one-argument function objects that receive the destination's
 * data: product details, place order and web view. Each class holds one NavController and forwards
 * its argument to a single navigation call on invoke, keeping no other state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderDataArgs
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

class NavigationCallback(
    private val navController: NavController,
) : Function1<ProductDetailsArg, Unit> {
    override fun invoke(args: ProductDetailsArg) {
        navController.navigateToProductDetails(args)
    }
}

class PlaceOrderNavigationCallback(
    private val navController: NavController,
) : Function1<PlaceOrderData, Unit> {
    override fun invoke(orderData: PlaceOrderData) {
        // The order data is wrapped in PlaceOrderDataArgs and passed as the navigate route, with
        // null navigation options.
        navController.navigate(PlaceOrderDataArgs(orderData), null)
    }
}

class WebViewNavigationCallback(
    private val navController: NavController,
) : Function1<WebViewDataArgs, Unit> {
    override fun invoke(args: WebViewDataArgs) {
        // Forwards the arguments unchanged, with null as the second parameter.
        navController.navigateToWebView(args, null)
    }
}
