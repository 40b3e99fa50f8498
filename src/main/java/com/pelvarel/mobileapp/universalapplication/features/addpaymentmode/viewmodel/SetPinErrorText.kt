/*
 * Clears the pin error by passing null to withPinErrorText; it takes no text, so it can only
 * clear.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPinErrorText

fun AddPaymentState.setPinErrorText() = withPinErrorText(null)
