package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import androidx.compose.runtime.MutableState

// Mode 0 stores the input upper-cased; any other mode stores it unchanged.
internal class StateValueSetter(private val state: MutableState<String>, private val mode: Int) : (String) -> Unit {
    /**
     * Each call replaces the whole state value. Nothing from the previous text is kept.
     */
    override fun invoke(value: String) {
        when (mode) {
            0 -> state.value = value.uppercase()
            else -> state.value = value
        }
    }
}
