/*
 * Caps an edit-credit-card field value by length and passes it to the matching nullable setter on
 * EditCreditPaymentCallback; kind 0 is expiration, 1 PIN, any other the number.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.features.payment.callback.EditCreditPaymentCallback

/** Callbacks for the edit-credit-payment form inputs. */
private class EditCreditPaymentInputHandler(
    private val callback: EditCreditPaymentCallback,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val input = value as String
        when (kind) {
            // A null setter or an over-long value means nothing is called.
            0 -> if (input.length <= 4) callback.setExpiration?.invoke(input)
            1 -> if (input.length <= 4) callback.setPin?.invoke(input)
            else -> if (input.length <= 19) callback.setNumber?.invoke(input)
        }
    }
}
