/*
 * Copies the state with expDateTextFiledIsEmpty and both error-visibility flags set to false and
 * visaIcon set to null; copy keeps every other field unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

internal class SavedPaymentReset : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState {
        return state.copy(
            expDateTextFiledIsEmpty = false,
            visaIcon = null,
            securityCodeErrorVisible = false,
            reloadableCardNumberErrorVisible = false
        )
    }
}
