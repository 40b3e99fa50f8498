/*
 * Two loading transforms for two different state types: the class sets loading on an
 * AddressVerificationState, and showLoadingState does the same for a ShippingAddressState. Each
 * uses the onLoading(true) extension that matches its receiver type.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

internal class ShowLoadingState :
    suspend (AddressVerificationState) -> AddressVerificationState {
    override suspend operator fun invoke(state: AddressVerificationState) = state.onLoading(true)
}

/**
 * A plain, non-suspending function, unlike the class above.
 */
internal fun showLoadingState(state: ShippingAddressState): ShippingAddressState {
    return state.onLoading(true)
}
