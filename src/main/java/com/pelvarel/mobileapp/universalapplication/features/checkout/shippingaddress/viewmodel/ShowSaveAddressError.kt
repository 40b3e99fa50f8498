/*
 * Holds the throwable passed in by AddAddressErrorHandler. When applied to an
 * AddressVerificationState, it returns onSaveAddressApiError with that throwable, so the failure
 * is recorded in the new state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onSaveAddressApiError

internal class ShowSaveAddressError(private val e: Throwable) :
    suspend (AddressVerificationState) -> AddressVerificationState {
    override suspend operator fun invoke(state: AddressVerificationState) =
        state.onSaveAddressApiError(e)
}
