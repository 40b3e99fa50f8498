/*
 * Records a zip lookup failure by reducing the current state inside setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

internal fun ShippingAddressViewModel.handleZipCodeError(e: Throwable) {
    setState {
        updateZipCodeError(this, e)
    }
}
