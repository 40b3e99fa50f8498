/*
 * Groups the text, style, color, click handler and modifier of a product tile's bottom button;
 * every field is required.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class FLProductItemHorizontalTileBottomButton(
    val text: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val onClick: () -> Unit,
    val modifier: Modifier
)
