/*
 * Forwards one add-payment text field value to AddPaymentViewModel, with kind choosing number (0),
 * expiry date (1) or PIN (any other), then asks the model to show that field's error only when
 * state already holds one.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel

/** Callbacks for the add-payment form fields. */
private class AddPaymentInputHandler(
    private val model: AddPaymentViewModel,
    private val state: AddPaymentState,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val input = value as String
        when (kind) {
            0 -> {
                model.setNumber(input)
                // The setter runs first, then the error check reads the state object given at
                // construction.
                if (state.numberErrorText != null) model.showNumberErrorText()
            }
            1 -> {
                model.setExpiryDate(input)
                if (state.expiryDateErrorText != null) model.showExpiryErrorText()
            }
            else -> {
                model.setPin(input)
                if (state.pinErrorText != null) model.showPinErrorText()
            }
        }
    }
}
