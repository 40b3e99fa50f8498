/*
 * Forwards input to the callback only while it fits: kind 0 allows number values up to 16
 * characters, and any other kind allows PIN values up to 8.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import com.pelvarel.mobileapp.core.data.addpaymentmode.callback.AddPaymentCallback

class AddPaymentInputLimiter(
    private val callback: AddPaymentCallback,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (kind == 0) {
            // A 17-character value is dropped without any callback call.
            if (value.length <= 16) callback.setNumber.invoke(value)
        } else {
            if (value.length <= 8) callback.setPin.invoke(value)
        }
    }
}
