/*
 * Clears the expiry error: the returned copy always has a null expiryDateErrorText.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

fun AddPaymentState.setExpiryErrorText() = copy(
    expiryDateErrorText = null
)
