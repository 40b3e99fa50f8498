/*
 * Holds FLText's text settings, which default to black, start-aligned text that fills the leftover
 * row width, has no practical line limit and clips overflow. A null contentDescription makes the
 * visible text the accessibility label.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

data class FLTextParams(
    val textColor: Color = Color.Black,
    val textAlign: TextAlign = TextAlign.Start,
    val fillMaxWidth: Boolean = true,
    val modifier: Modifier = Modifier,
    val contentDescription: String? = null,
    val maxLines: Int = Int.MAX_VALUE,
    val overflow: TextOverflow = TextOverflow.Clip,
)
