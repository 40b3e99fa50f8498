/*
 * Refreshes the confirm button state once a zip code lookup ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

internal fun ShippingAddressViewModel.onZipCodeLookupFinished() {
    updateConfirmButtonState()
}
