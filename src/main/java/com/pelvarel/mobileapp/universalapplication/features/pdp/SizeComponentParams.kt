/*
 * Holds the border, text, circle and line colors for a size component.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp

import androidx.compose.ui.graphics.Color

data class SizeComponentParams(
    val borderCircleColor: Color,
    val textColor: Color,
    val circleColor: Color,
    val lineColor: Color
)
