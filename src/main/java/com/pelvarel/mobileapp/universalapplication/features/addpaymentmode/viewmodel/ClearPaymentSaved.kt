/*
 * Returns the add-payment state with its payment-saved flag turned off; both the success and
 * failure paths of gift card removal use it.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentSaved

internal fun clearPaymentSaved(state: AddPaymentState): AddPaymentState {
    return state.withPaymentSaved(false)
}
