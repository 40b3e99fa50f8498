/*
 * Returns a copy of the state with expiryDate set to the given string; other fields carry over.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.setExpiryDate(date: String) = copy(
    expiryDate = date
)
