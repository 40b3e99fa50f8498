package com.pelvarel.mobileapp.core.designsystem.common

import androidx.compose.runtime.staticCompositionLocalOf

val LocalColorSchemes =
    staticCompositionLocalOf<ColorSchemes> {
        TODO("ColorSchemes not provided")
    }
val LocalTypographyProvider =
    staticCompositionLocalOf<TypographyProvider> {
        TODO("TypographyProvider not provided")
    }
