/*
 * Bundles the text, callbacks and error display for a gift text field into one value.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp

data class GiftEditTextParams(
    val placeholder: String,
    val contentDescription: String,
    val value: String,
    val onValueChange: (String) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
    val isError: Boolean,
    val errorText: String
)
