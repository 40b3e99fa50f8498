/*
 * Pairs optional color strings for the light and dark themes.
 */
package com.raltetia.core.uimodel

data class ThemeColorUiModel(
    val light: String?,
    val dark: String?
)
