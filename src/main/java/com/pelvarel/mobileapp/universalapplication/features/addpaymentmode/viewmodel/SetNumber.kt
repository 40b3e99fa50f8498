/*
 * Returns a copy of the state with its number field replaced by the given string.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.setNumber(number: String) = copy(
    number = number
)
