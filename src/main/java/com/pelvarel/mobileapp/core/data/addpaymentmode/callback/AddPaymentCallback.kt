/*
 * Holds two callbacks that receive the entered card number and PIN.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.callback

data class AddPaymentCallback(
    val setNumber: (String) -> Unit,
    val setPin: (String) -> Unit
)
