/*
 * Dismissing the generic alert maps the given state through setEncrypting(false), turning off the
 * flag that encryptCardState sets.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.setEncrypting

internal fun dismissGenericAlertState(state: AddPaymentState) = state.setEncrypting(false)
