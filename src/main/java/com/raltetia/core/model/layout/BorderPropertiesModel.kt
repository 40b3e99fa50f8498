/*
 * Groups a border's radius, colour, list of widths, style and top-corner-radius flag.
 */
package com.raltetia.core.model.layout

data class BorderPropertiesModel(
    val borderRadius : Float,
    val borderColor: ThemeColorModel,
    val borderWidth: List<Int>,
    val borderStyle: BorderStyleModel,
    val useTopCornerRadius: Boolean
)
