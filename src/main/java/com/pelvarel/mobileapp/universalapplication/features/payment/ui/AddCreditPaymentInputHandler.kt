/*
 * Filters one add-credit-card field value and forwards it to AddCreditPaymentCallback, with kind
 * picking the field: 0 is expiration, 1 number, 2 PIN, and any other kind the default-payment
 * Boolean.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.common.numericOnlyRegex
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback

/** Callbacks for the add-credit-payment form inputs. */
private class AddCreditPaymentInputHandler(
    private val callback: AddCreditPaymentCallback,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Too-long or regex-failing input is dropped without calling the setter; for kind 0,
            // "12345" has five characters and never reaches setExpiration.
            0 -> (value as String).let { if (it.length <= 4 && numericOnlyRegex.matches(it)) callback.setExpiration(it) }
            1 -> (value as String).let { if (it.length <= 19 && numericOnlyRegex.matches(it)) callback.setNumber(it) }
            2 -> (value as String).let { if (it.length <= 4 && numericOnlyRegex.matches(it)) callback.setPin(it) }
            else -> callback.setDefaultPaymentChecked(value as Boolean)
        }
    }
}
