/*
 * Holds a required light-theme URL and an optional dark-theme URL.
 */
package com.raltetia.core.model.layout

data class ThemeUrlModel(
    val light: String,
    val dark: String?
)
