/*
 * Lowers the font size of a Text step by step until its layout no longer overflows in height, and
 * keeps the text hidden until then. The font size and a ready flag are held in remembered state.
 * Each onTextLayout callback either lowers the size, which causes another layout, or sets the flag
 * so that drawWithContent starts drawing.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * fontSizeRange gives max as the starting size, min as the floor and step as the amount taken off
 * per layout.
 */
@Composable
fun FLAutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle,
) {
    val sizeRange = fontSizeRange
    // Keyed on text and sizeRange, so a change restarts the search from the max size.
    var fontSize by remember(text, sizeRange) { mutableFloatStateOf(sizeRange.max.value) }
    // This flag resets on the same keys, so the text is hidden again while a new search runs.
    var readyToDraw by remember(text, sizeRange) { mutableStateOf(false) }

    // The text is drawn only once a layout fits; each overflowing layout shrinks the font by one step.
    Text(
        modifier = modifier.drawWithContent {
            if (readyToDraw) {
                drawContent()
            }
        },
        text = text,
        color = color,
        fontSize = fontSize.sp,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.didOverflowHeight && fontSize > sizeRange.min.value) {
                // With max 20, min 12 and step 3, the sizes go 20, 17, 14, then 12 instead of 11.
                fontSize = (fontSize - sizeRange.step.value).coerceAtLeast(sizeRange.min.value)
            } else {
                // This branch is also reached when the text still overflows at the minimum size.
                // The text is then drawn overflowing, clipped by default, and no further layouts
                // are triggered.
                readyToDraw = true
            }
        },
        style = style
    )
}
