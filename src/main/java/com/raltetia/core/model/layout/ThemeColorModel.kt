/*
 * Holds a color for the light theme and one for the dark theme, either of which may be null.
 */
package com.raltetia.core.model.layout

data class ThemeColorModel(
    val light: String?,
    val dark: String?
)
