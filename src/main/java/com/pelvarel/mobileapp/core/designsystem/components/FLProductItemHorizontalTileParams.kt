/*
 * Groups the styling for a bordered tile. Border color, height and modifier have no default.
 * Border width defaults to defaultBorderWidth, and the default shape rounds only the bottom-end
 * corner by defaultSpacing. The tile is active by default, and its optional content defaults to
 * null.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class FLProductItemHorizontalTileParams(
    val borderColor: Color,
    val height: Dp,
    val borderWidth: Dp = defaultBorderWidth,
    val shape: Shape = RoundedCornerShape(bottomEnd = defaultSpacing),
    val modifier: Modifier,
    val isActive: Boolean = true,
    val content: @Composable (() -> Unit)? = null,
)
