/*
 * Returns the state with the payment-saved flag set to false; the update-default-card flow applies
 * it whenever its request ends, with or without an error.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentSaved

internal class PaymentSavedReset : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState = state.withPaymentSaved(false)
}
