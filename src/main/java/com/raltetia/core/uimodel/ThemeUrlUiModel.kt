/*
 * Pairs a required light-theme URL with an optional dark-theme URL.
 */
package com.raltetia.core.uimodel

internal data class ThemeUrlUiModel(
    val urlLight: String,
    val urlDark: String?
)
