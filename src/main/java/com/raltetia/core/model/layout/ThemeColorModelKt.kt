/*
 * In dark mode, returns the dark color, falling back to light; otherwise returns light.
 */
package com.raltetia.core.model.layout

internal fun ThemeColorModel.resolveColor(isDark: Boolean): String? {
    return if (isDark) {
        dark ?: light
    } else {
        light
    }
}
