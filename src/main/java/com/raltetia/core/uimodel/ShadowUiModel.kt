/*
 * Holds a shadow's optional theme color, blur and spread radii, and offset.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

data class ShadowUiModel(
    val color: ThemeColorUiModel?,
    val blurRadius: Dp,
    val spreadRadius: Float,
    val offset: DpOffset
)
