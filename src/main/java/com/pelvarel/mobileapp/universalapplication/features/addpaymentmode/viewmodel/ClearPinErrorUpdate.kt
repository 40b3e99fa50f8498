/*
 * Produces an add-payment state whose PIN error text is set to null, clearing any shown PIN error.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPinErrorText

internal fun AddPaymentState.clearPinError(): AddPaymentState {
    return withPinErrorText(null)
}
