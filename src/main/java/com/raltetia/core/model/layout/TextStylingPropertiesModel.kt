/*
 * Gathers the text styling settings; horizontal alignment is required, while color, font, line
 * height, spacing, transform, decoration, line limit and the rest may be null.
 */
package com.raltetia.core.model.layout

data class TextStylingPropertiesModel(
    val textColor: ThemeColorModel?,
    val fontSize: Float?,
    val fontFamily: String?,
    val fontWeight: FontWeightModel?,
    val lineHeight: Float?,
    val horizontalTextAlign: HorizontalTextAlign,
    val baselineTextAlign: BaselineTextAlign?,
    val fontStyle: FontStyleModel?,
    val textTransform: TextTransform?,
    val letterSpacing: Float?,
    val textDecoration: TextDecorationModel?,
    val lineLimit: Int?
)
