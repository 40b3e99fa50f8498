package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

/**
 * Applies the loading check to the current state.
 */
internal fun ShippingAddressViewModel.checkLoadingAfterVerify() {
    setState { clearLoadingIfInvalid(this) }
}
