/*
 * Returns the add-payment state with its payment-saved flag turned on, the counterpart of
 * clearPaymentSaved, which turns it off.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentSaved

internal fun markPaymentSaved(state: AddPaymentState): AddPaymentState {
    return state.withPaymentSaved(true)
}
