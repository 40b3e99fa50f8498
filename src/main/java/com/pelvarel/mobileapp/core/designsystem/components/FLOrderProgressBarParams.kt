package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Parameters for customizing the FLOrderProgressBar appearance.
 *
 * @param pendingProgressColor Color for progress elements when order is pending
 * @param completedProgressColor Color for progress elements when order is completed
 * @param pendingLabelColor Color for text labels when order status is pending
 * @param completedLabelColor Color for text labels when order status is completed
 * @param labelStyle Text style for progress labels
 * @param progressLineGap Gap used by the progress line
 * @param labelHorizontalPadding Horizontal padding for text labels
 */
data class FLOrderProgressBarParams(
    val pendingProgressColor: Color? = null,
    val completedProgressColor: Color? = null,
    val pendingLabelColor: Color? = null,
    val completedLabelColor: Color? = null,
    val labelStyle: TextStyle? = null,
    val progressLineGap: Dp? = null,
    val labelHorizontalPadding: Dp? = null
)
