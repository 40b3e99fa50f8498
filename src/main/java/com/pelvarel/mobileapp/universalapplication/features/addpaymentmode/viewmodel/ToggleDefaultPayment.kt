/*
 * Sets defaultPaymentChecked to the given value instead of inverting the stored one, so calling
 * twice with the same value changes nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.toggleDefaultPayment(checked: Boolean) = copy(
    defaultPaymentChecked = checked
)
