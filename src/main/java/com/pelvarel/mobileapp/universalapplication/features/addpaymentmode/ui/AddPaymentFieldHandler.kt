/*
 * Handles a text change for one payment field: kind 0 sends the value to the number setter and any
 * other kind sends it to the PIN setter, each followed by an error-text call only when that
 * field's error text is non-null.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel

class AddPaymentFieldHandler(
    private val viewModel: AddPaymentViewModel,
    private val state: AddPaymentState,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only 0 selects the number field; every other value, including negatives, takes the PIN
        // branch.
        if (kind == 0) {
            viewModel.setNumber(value)
            if (state.numberErrorText != null) {
                viewModel.setNumberErrorText()
            }
        } else {
            viewModel.setPin(value)
            if (state.pinErrorText != null) {
                viewModel.setPinErrorText()
            }
        }
    }
}
