/*
 * Handles a failed address verification. The view model's error handler runs first with the same
 * flags, then the state records the failure through onError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress

internal suspend fun ShippingAddressViewModel.handleVerifyError(
    error: Throwable,
    verifyAddress: VerifyAddress,
    isMyAddresses: Boolean,
    isFromRelease: Boolean,
    isEditAddress: Boolean
) {
    handleVerifyAddressError(
        error,
        verifyAddress,
        isMyAddresses,
        isFromRelease,
        isEditAddress
    )
    setState { showVerifyErrorState(this, error) }
}
