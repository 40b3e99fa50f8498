/*
 * Sets the encrypting flag through setEncrypting(true); dismissGenericAlertState in this package
 * is what turns it back off.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.setEncrypting

internal fun encryptCardState(state: AddPaymentState) = state.setEncrypting(true)
