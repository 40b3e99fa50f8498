/*
 * On a failed address save, moves state through saveAddressErrorStateUpdate via setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

internal fun ShippingAddressViewModel.addCheckoutAddressError(e: Throwable) {
    setState { saveAddressErrorStateUpdate(this) }
}
