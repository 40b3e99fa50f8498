package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment

import androidx.compose.runtime.MutableState

/** Writes the entered text into [state]; [variant] tells which text field it belongs to. */
class TextStateSetter(state: MutableState<String>, variant: Int) : Function1<Any?, Any?> {
    /**
     * Both variants write the text unchanged. The value only keeps the two remembered setters
     * distinct.
     */
    @JvmField val variant: Int = variant
    @JvmField val state: MutableState<String> = state

    override fun invoke(input: Any?): Any? {
        // Any input that is not a String throws ClassCastException here.
        val text = input as String
        when (variant) {
            0 -> {
                state.value = text
                return Unit
            }
            else -> {
                state.value = text
                return Unit
            }
        }
    }
}
