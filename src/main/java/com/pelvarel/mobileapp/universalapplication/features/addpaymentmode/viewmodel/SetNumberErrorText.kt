/*
 * Clears the number error by passing null to withNumberErrorText, instead of calling copy directly
 * as the expiry version does.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withNumberErrorText

fun AddPaymentState.setNumberErrorText() = withNumberErrorText(null)
