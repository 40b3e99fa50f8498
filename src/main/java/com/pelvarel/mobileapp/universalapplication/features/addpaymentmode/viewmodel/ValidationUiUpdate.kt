package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

/**
 * Overwrites all three error fields together, so a null message clears that field's error. The
 * order is owner, number, expiry date.
 */
internal class ValidationUiUpdate(
    private val firstMessage: String?,
    private val secondMessage: String?,
    private val thirdMessage: String?
) : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState {
        return state.copy(
            cardOwnerError = firstMessage,
            cardNumberError = secondMessage,
            expDateError = thirdMessage
        )
    }
}
