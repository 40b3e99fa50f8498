/*
 * Before the address save starts, puts state into loading through checkoutLoadingStateUpdate.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

internal fun ShippingAddressViewModel.addCheckoutAddressStart() {
    setState { checkoutLoadingStateUpdate(this) }
}
