package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onEmailTextChanged

// Kind 0 stores the new value and forwards it; any other kind delegates to the email field handler.
class StringInputHandler(
    val onValueChange: (String) -> Unit,
    val state: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Any kind other than 0, negatives included, takes the email path.
        when (kind) {
            0 -> {
                // State is written before the callback, so a callback reading state sees the new
                // value.
                state.value = value
                onValueChange(value)
            }
            else -> {
                onEmailTextChanged(onValueChange, state, value)
            }
        }
    }
}
