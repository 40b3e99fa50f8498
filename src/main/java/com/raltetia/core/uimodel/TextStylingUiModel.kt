/*
 * Bundles bound text with its color, size, font, height, alignment, shift, spacing, decoration,
 * transform and line limit.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Color, font size, line height and letter spacing have no default; the remaining style fields
 * default to null, TextAlign.Start or TextTransformUiModel.None.
 */
internal data class TextStylingUiModel(
    val text: BindDataUiModel,
    val textColor: Color,
    val fontSize: TextUnit,
    val fontFamily: String? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit,
    val textAlign: TextAlign = TextAlign.Start,
    val baselineShift: BaselineShift? = null,
    val fontStyle: FontStyle? = null,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration? = null,
    val textTransform: TextTransformUiModel = TextTransformUiModel.None,
    val maxLines: Int = Int.MAX_VALUE
)
