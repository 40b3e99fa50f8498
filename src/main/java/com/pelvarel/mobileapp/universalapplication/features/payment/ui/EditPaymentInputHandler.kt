/*
 * Forwards one edit-payment text field value to EditPaymentViewModel, with kind picking card
 * number (0), expiry (1) or security PIN (any other), then clears that field's error only if state
 * currently has one.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel

/** Callbacks for the edit-payment form fields. */
private class EditPaymentInputHandler(
    private val model: EditPaymentViewModel,
    private val state: EditPaymentState,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val input = value as String
        when (kind) {
            0 -> {
                model.onCardNumberChanged(input)
                if (state.cardNumberErrorMsg != null) model.clearCardNumberError()
            }
            1 -> {
                model.onCardExpiryChanged(input)
                if (state.cardExpiryDateErrorMsg != null) model.clearCardExpiryError()
            }
            else -> {
                // The PIN has no change method here, so the value is written straight into
                // securityPinState before the error check.
                model.securityPinState.value = input
                if (state.cardSecurityPinErrorMsg != null) model.clearSecurityPinError()
            }
        }
    }
}
