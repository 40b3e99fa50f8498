/*
 * Holds the input for BarcodeView: the text to encode, a modifier, a test tag and a format string.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier

data class BarcodeParams(
    val stringToEncode: String,
    val modifier: Modifier,
    val testTag: String = "order_details_barcode",
    val barcodeFormat: String = "code_128"
)
