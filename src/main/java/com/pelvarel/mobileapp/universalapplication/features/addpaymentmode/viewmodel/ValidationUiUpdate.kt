package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

/**
 * Overwrites all three error fields together, so a null message clears that field's error. The
 * order is number, expiry date, security code.
 */
internal class ValidationUiUpdate(
    private val cardNumberError: String?,
    private val expiryDateError: String?,
    private val cvvError: String?
) : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState {
        return state.copy(
            numberErrorText = cardNumberError,
            expiryDateErrorText = expiryDateError,
            pinErrorText = cvvError
        )
    }
}
