/*
 * Bundles a light and a dark ColorsPalette and exposes them under many names. The single colour
 * roles and every palette alias except dark return the light palette, so a screen reading any of
 * them gets light colours no matter which theme is active. Only dark reaches darkColorScheme.
 */
package com.pelvarel.mobileapp.core.designsystem.common

import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.theme.ColorsPalette

/**
 * The light and the dark palette. The roles read straight off the schemes come from the light one.
 */
data class ColorSchemes(
    val lightColorScheme: ColorsPalette,
    val darkColorScheme: ColorsPalette
) {
    /**
     * Each role is a getter that reads lightColorScheme on every access rather than holding its
     * own copy, so it always follows the palette this instance was built with.
     */
    val background: Color get() = lightColorScheme.background
    val chipContent: Color get() = lightColorScheme.chipContent
    val divider: Color get() = lightColorScheme.divider
    val labelColor: Color get() = lightColorScheme.labelColor
    val onSurface: Color get() = lightColorScheme.onSurface
    val outline: Color get() = lightColorScheme.outline
    val surface: Color get() = lightColorScheme.surface
    val valueColor: Color get() = lightColorScheme.valueColor

    // The palettes under the names screens read them by; dark ones give the dark palette.
    val accent: ColorsPalette get() = lightColorScheme
    /**
     * These are pure aliases that each return the same lightColorScheme instance, so comparing any
     * two of them by identity yields true.
     */
    val app: ColorsPalette get() = lightColorScheme
    val base: ColorsPalette get() = lightColorScheme
    val basePrimary: ColorsPalette get() = lightColorScheme
    val brand: ColorsPalette get() = lightColorScheme
    val btnPrimary: ColorsPalette get() = lightColorScheme
    val colors: ColorsPalette get() = lightColorScheme
    val content: ColorsPalette get() = lightColorScheme
    val current: ColorsPalette get() = lightColorScheme
    /**
     * This is the only getter that returns the dark palette; every other alias, including light,
     * default and current, returns lightColorScheme.
     */
    val dark: ColorsPalette get() = darkColorScheme
    val default: ColorsPalette get() = lightColorScheme
    val defaultScheme: ColorsPalette get() = lightColorScheme
    val icons: ColorsPalette get() = lightColorScheme
    val light: ColorsPalette get() = lightColorScheme
    val main: ColorsPalette get() = lightColorScheme
    val mainColors: ColorsPalette get() = lightColorScheme
    val material: ColorsPalette get() = lightColorScheme
    val neutral: ColorsPalette get() = lightColorScheme
    val neutrals: ColorsPalette get() = lightColorScheme
    val palette: ColorsPalette get() = lightColorScheme
    /**
     * Here primary and secondary name whole palettes, not single colours, and both resolve to the
     * light palette.
     */
    val primary: ColorsPalette get() = lightColorScheme
    val primaryColors: ColorsPalette get() = lightColorScheme
    val scheme: ColorsPalette get() = lightColorScheme
    val screen: ColorsPalette get() = lightColorScheme
    val secondary: ColorsPalette get() = lightColorScheme
    val secondaryColors: ColorsPalette get() = lightColorScheme
    val secondaryFL: ColorsPalette get() = lightColorScheme
    val semantic: ColorsPalette get() = lightColorScheme
    /**
     * text and textColors also return the whole light palette rather than a dedicated text colour.
     */
    val text: ColorsPalette get() = lightColorScheme
    val textColors: ColorsPalette get() = lightColorScheme
}
