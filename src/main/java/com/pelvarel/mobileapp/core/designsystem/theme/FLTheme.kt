package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.pelvarel.mobileapp.core.designsystem.common.ColorSchemes

/**
 * Each getter returns the value from the nearest enclosing provider of that local. The getters can
 * only be called from composable code, and ReadOnlyComposable keeps them from adding composition
 * groups.
 */
object FLTheme {

    val colorsPalette: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val colorSchemes: ColorSchemes
        @ReadOnlyComposable @Composable get() = LocalSchemes.current

    val colors: Colors
        @ReadOnlyComposable @Composable get() = LocalColors.current

    val dimens: Dimens
        @ReadOnlyComposable @Composable get() = LocalDimens.current

    val extendedTypography: ExtendedTypography
        @ReadOnlyComposable @Composable get() = LocalExtendedTypography.current

    val typography: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    // The same values under the other names that screens read them by.
    val palette: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val colorPalette: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val colorScheme: ColorSchemes
        @ReadOnlyComposable @Composable get() = LocalSchemes.current

    val dimensions: Dimens
        @ReadOnlyComposable @Composable get() = LocalDimens.current

    val spacing: Dimens
        @ReadOnlyComposable @Composable get() = LocalDimens.current
}
