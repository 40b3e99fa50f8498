/*
 * Supplies a colour palette, chosen by whether the dark theme applies.
 */
package com.pelvarel.mobileapp.core.designsystem.common

import com.pelvarel.mobileapp.core.designsystem.theme.ColorsPalette

interface ColorsProvider {
    fun getColorsPalette(isDarkTheme: Boolean): ColorsPalette
}
