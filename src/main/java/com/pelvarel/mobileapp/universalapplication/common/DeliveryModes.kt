/*
 * Display values for one availability line: text, its color and two icon flags.
 */
package com.pelvarel.mobileapp.universalapplication.common

import androidx.compose.ui.graphics.Color

data class DeliveryModes(
    val deliveryStatusColor: Color,
    val deliveryStatus: String,
    val showDeliveryIcon: Boolean,
    val showLeadingIcon: Boolean
)
