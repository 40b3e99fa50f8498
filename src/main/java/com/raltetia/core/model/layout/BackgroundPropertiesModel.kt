/*
 * An optional background colour and an optional background image; either may be null.
 */
package com.raltetia.core.model.layout

data class BackgroundPropertiesModel(
    val backgroundColor: ThemeColorModel?,
    val backgroundImage: BackgroundImageModel?
)
