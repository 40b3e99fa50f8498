/*
 * Configures one FLText icon: its painter, a nullable tint that falls back to the current content
 * color, a description, its spacing from the text, and a modifier.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

data class FLTextIconParams(
    val painterResource: Painter,
    val tintColor: Color?,
    val contentDescription: String?,
    val iconSpacing: Dp,
    val modifier: Modifier,
)
