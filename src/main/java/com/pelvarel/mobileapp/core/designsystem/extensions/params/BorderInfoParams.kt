package com.pelvarel.mobileapp.core.designsystem.extensions.params

import androidx.compose.ui.graphics.Color

/**
 * A view configuration unit for a bordered container.
 *
 * @param hasTopBorder (Optional) If true, a top border is added to the bordered container.
 * @param hasLeftBorder (optional) If true, a left border is added to the bordered container.
 * @param hasBottomBorder (optional) If true, a bottom border is added to the bordered container.
 * @param hasRightBorder (optional) If true, a right border is added to the bordered container.
 * @param leftBorderColor (optional) The color of the left border of the bordered container
 * (if a left border is enabled).
 * @param rightBorderColor (optional) The color of the right border of the bordered container
 * (if a right border is enabled).
 * @param topBorderColor The color of the top border of the bordered container
 * (if a top border is enabled).
 * @param bottomBorderColor The color of the bottom border of the bordered container
 * (if a bottom border is enabled).
 */
data class BorderInfoParams(
    val hasTopBorder: Boolean = false,
    val hasLeftBorder: Boolean = false,
    val hasBottomBorder: Boolean = true,
    val hasRightBorder: Boolean = false,
    val leftBorderColor: Color = Color.Black,
    val rightBorderColor: Color = Color.Black,
    val topBorderColor: Color,
    val bottomBorderColor: Color
)
