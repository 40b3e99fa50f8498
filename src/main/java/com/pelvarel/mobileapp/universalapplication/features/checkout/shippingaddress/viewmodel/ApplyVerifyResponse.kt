/*
 * Applies a verify-address response to view model state in two setState steps: store the response,
 * then validate.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse

internal fun ShippingAddressViewModel.applyVerifyResponse(
    response: VerifyShippingAddressResponse
) {
    setState { verifyAddressState(this, response) }
    // Validation runs again on the state the first update produced.
    setState { addressValidationState(this) }
}
