package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

/**
 * Clears the saved and removed payment flags and the gift card entry with its errors; any field
 * not listed keeps its value.
 */
internal fun resetAddPaymentState(state: AddPaymentState): AddPaymentState {
    return state.copy(
        paymentSaved = false,
        paymentRemoved = false,
        number = "",
        numberErrorText = null,
        pin = "",
        pinErrorText = null,
    )
}
