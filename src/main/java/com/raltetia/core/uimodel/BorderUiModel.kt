/*
 * Border settings: optional theme color, radius, width list, style, top-corner flag.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.unit.Dp

data class BorderUiModel(
    val borderColor: ThemeColorUiModel?,
    val borderRadius: Dp,
    val borderWidth: List<Dp>,
    val borderStyle: BorderStyleUiModel,
    val useTopCornerRadius: Boolean
)
