/*
 * Describes a tile's text, given as plain text or an annotated string, with both null by default.
 * Color and style have no default. Alignment defaults to start, and shouldShowVatMessaging
 * defaults to false.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

data class FLProductItemHorizontalTileTextParams(
    val text: String? = null,
    val annotatedString: AnnotatedString? = null,
    val color: Color,
    val style: TextStyle,
    val textAlign: TextAlign = TextAlign.Start,
    val modifier: Modifier = Modifier,
    val shouldShowVatMessaging: Boolean = false,
)
