/*
 * Forwards placed-order data unchanged to the supplied confirmation-navigation callback and adds
 * no logic of its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData

fun expressCheckoutNavigateToConfirmation(
    navigateToConfirmation: (PlaceOrderData) -> Unit,
    orderData: PlaceOrderData
) {
    navigateToConfirmation(orderData)
}
