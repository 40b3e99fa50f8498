package com.pelvarel.mobileapp.core.designsystem.common

import com.pelvarel.mobileapp.core.designsystem.theme.ColorsPalette

/**
 * darkColorScheme is private, so code outside can read only lightColorScheme.
 */
data class ColorSchemes(
    val lightColorScheme: ColorsPalette,
    private val darkColorScheme: ColorsPalette
)
