/*
 * Defines the named palette values and builds four Material 3 color schemes from them, two with
 * lightColorScheme and two with darkColorScheme, then bundles each pair of schemes with one list
 * of palette colors into the exported lightColors and darkColors sets. In each pair the first
 * scheme puts white content on a navy background and the alternate scheme swaps the two. Any role
 * a scheme leaves out takes that builder's default.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

//Colors used in the app
val white = Color(0xFFFFFFFF)
val ivory = Color(0xFFF5F5F5)
val lightGray = Color(0xFFDDDDDD)
val silver = Color(0xFFC5C5C5)
val midGray = Color(0xFF292929)
val slate = Color(0xFF515151)
val steel = Color(0xFF757575)
val navy = Color(0xFF0E1111)
val black = Color(0xFF000000)
val tone1 = Color(0xD9000000)

val tone2 = Color(0xFFFB092D)
val tone3 = Color(0xFFFC2747)
/**
 * Serves as the error role of scheme and schemeAlt, with tone2 as onError; the two dark schemes
 * set only onError, so their error role keeps the dark default.
 */
val coolGray = Color(0xFFBA031D)
val tone4 = Color(0xFFF8E6E8)
val forest = Color(0xFF0051B1)
val teal = Color(0xFF0E2161)
val deepBlue = Color(0xFF1F641D)
val tone5 = Color(0xFF8FB18E)
val crimson = Color(0xFFC75300)
/**
 * Several names hold the same literal as another (silverGray and silver, tone6 and ivory, taupe,
 * tone9 and tone10 with tone8, tone12 with tone7, mauve with tone3, tone15 with steel, tone16 with
 * lightGray); each is its own val, so changing one leaves the others as they are.
 */
val silverGray = Color(0xFFC5C5C5)
val tone6 = Color(0xFFF5F5F5)
val tone7 = Color(0xFF5B034B)
val tone8 = Color(0xFFB80094)
val taupe = Color(0xFFB80094)
val mauve = Color(0xFFFC2747)
val sage = Color(0xFFA3A5A5)
val tone9 = Color(0xFFB80094)
val tone10 = Color(0xFFB80094)
val tone11 = Color(0xFF91017D)
val tone12 = Color(0xFF5B034B)
val tone13 = Color(0xFFFFC43A)
val tone14 = Color(0xFFFEB4C7)
val tone15 = Color(0xFF757575)
val tone16 = Color(0xFFDDDDDD)
val tone17 = Color(0xFFFFF48D)

/**
 * Primary light color scheme.
 */
private val scheme = lightColorScheme(
    primary = white,
    onPrimary = navy,
    primaryContainer = navy,
    onPrimaryContainer = white,

    secondary = white,
    onSecondary = navy,

    tertiary = white,
    onTertiary = ivory,
    onTertiaryContainer = steel,

    background = navy,
    onBackground = white,

    surface = navy,
    onSurface = white,

    surfaceVariant = navy,
    onSurfaceVariant = white,

    surfaceTint = navy,

    error = coolGray,
    onError = tone2,

    outline = white,
)
/**
 * Uses the same roles as scheme with navy and white swapped in the main slots, but sets no
 * onTertiary, so that role keeps the lightColorScheme default.
 */
private val schemeAlt = lightColorScheme(
    primary = navy,
    onPrimary = white,
    primaryContainer = white,
    onPrimaryContainer = navy,

    secondary = navy,
    onSecondary = white,

    tertiary = midGray,
    onTertiaryContainer = steel,

    background = white,
    onBackground = navy,

    surface = white,
    onSurface = navy,

    surfaceVariant = navy,
    onSurfaceVariant = white,

    surfaceTint = white,

    error = coolGray,
    onError = tone2,

    outline = navy,
)

// The light and dark color sets share the same palette and differ only in their schemes
val lightColors = Colors(
    scheme,
    schemeAlt,
    silver, silver, coolGray, tone4, deepBlue, tone5, crimson, tone6,
    slate, slate, tone16, slate, white, midGray, navy, steel, ivory, midGray,
    slate, white, navy, slate, slate, black, tone1, lightGray, navy, coolGray,
    silver, navy, white, tone7, crimson, tone8, taupe, deepBlue, midGray, coolGray,
    lightGray, steel, tone16, coolGray, white, silverGray, navy, midGray, steel, white,
    midGray, steel, silver, steel, silver, midGray, navy, mauve, tone16, sage,
    deepBlue, tone9, white, navy, slate, tone10, tone13, tone14, tone17, navy,
    midGray, steel, tone15, coolGray, tone16, midGray, steel, ivory, coolGray, coolGray,
    crimson, deepBlue, silverGray, silver, steel,
)

/**
 * Primary dark color scheme.
 */
private val scheme2 = darkColorScheme(
    primary = white,
    onPrimary = navy,
    primaryContainer = navy,
    onPrimaryContainer = white,

    secondary = white,
    onSecondary = navy,

    tertiary = white,
    onTertiary = ivory,
    onTertiaryContainer = steel,

    background = navy,
    onBackground = white,

    surface = navy,
    onSurface = white,

    surfaceVariant = navy,
    onSurfaceVariant = white,

    surfaceTint = navy,

    onError = tone2,

    outline = white,
)

/**
 * Matches schemeAlt role for role except that it is built with darkColorScheme and sets no error,
 * so error and onTertiary keep the dark defaults.
 */
private val schemeAlt2 = darkColorScheme(
    primary = navy,
    onPrimary = white,
    primaryContainer = white,
    onPrimaryContainer = navy,

    secondary = navy,
    onSecondary = white,

    tertiary = midGray,
    onTertiaryContainer = steel,

    background = white,
    onBackground = navy,

    surface = white,
    onSurface = navy,

    surfaceVariant = navy,
    onSurfaceVariant = white,

    surfaceTint = white,

    onError = tone2,

    outline = navy,
)

/**
 * Colors takes its arguments by position, so each value is bound only by its place in the list;
 * adding or removing one entry in either set shifts every later slot, and the two lists must be
 * edited together to stay the same.
 */
val darkColors = Colors(
    scheme2,
    schemeAlt2,
    silver, silver, coolGray, tone4, deepBlue, tone5, crimson, tone6,
    slate, slate, tone16, slate, white, midGray, navy, steel, ivory, midGray,
    slate, white, navy, slate, slate, black, tone1, lightGray, navy, coolGray,
    silver, navy, white, tone7, crimson, tone8, taupe, deepBlue, midGray, coolGray,
    lightGray, steel, tone16, coolGray, white, silverGray, navy, midGray, steel, white,
    midGray, steel, silver, steel, silver, midGray, navy, mauve, tone16, sage,
    deepBlue, tone9, white, navy, slate, tone10, tone13, tone14, tone17, navy,
    midGray, steel, tone15, coolGray, tone16, midGray, steel, ivory, coolGray, coolGray,
    crimson, deepBlue, silverGray, silver, steel,
)
