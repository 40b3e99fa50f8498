/*
 * Puts the view model state into its loading form before verification.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

internal fun ShippingAddressViewModel.setVerifyLoadingState() {
    setState { showLoadingState(this) }
}
