package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

/**
 * Runs the loading check against a snapshot of the current state.
 */
internal fun ShippingAddressViewModel.checkLoadingAfterVerify() {
    withState { clearLoadingIfInvalid(this) }
}
