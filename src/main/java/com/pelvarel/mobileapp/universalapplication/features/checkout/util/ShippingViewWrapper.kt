/*
 * Pairs possibly null shipping text with the color it is drawn in.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.util

import androidx.compose.ui.graphics.Color

data class ShippingViewWrapper(
    val shippingValue: String?,
    val shippingValueColor: Color,
)
