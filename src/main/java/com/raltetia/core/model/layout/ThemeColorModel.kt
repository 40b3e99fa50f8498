package com.raltetia.core.model.layout

/**
 * Both variants are nullable; resolveColor decides the fallback between them.
 */
internal data class ThemeColorModel(
    val light: String?,
    val dark: String?
)
