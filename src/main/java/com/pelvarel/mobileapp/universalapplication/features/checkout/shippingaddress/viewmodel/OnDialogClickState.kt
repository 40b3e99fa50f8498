/*
 * Exposes the state's onDialogClick extension as a top-level function that returns the updated
 * AddressVerificationState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onDialogClick

fun onDialogClickState(state: AddressVerificationState): AddressVerificationState {
    return state.onDialogClick()
}
