/*
 * Returns a copy of the state with the pin field replaced by the given string.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.setPin(pin: String) = copy(
    pin = pin
)
