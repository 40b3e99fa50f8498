/*
 * Clears the number error text by returning the state with it set to null, as a transform a view
 * model can apply.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withNumberErrorText

internal class GiftCardInputsReset : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState {
        return state.withNumberErrorText(null)
    }
}
