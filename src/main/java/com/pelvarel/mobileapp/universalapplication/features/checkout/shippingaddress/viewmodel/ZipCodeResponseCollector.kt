/*
 * Handles one zip lookup response by calling updateZipDetailsWith first, then updateZipCodeSuccess
 * inside setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse

internal fun ShippingAddressViewModel.collectZipCodeResponse(response: LocationLookUpResponse) {
    updateZipDetailsWith(response)
    setState {
        updateZipCodeSuccess(this, response)
    }
}
