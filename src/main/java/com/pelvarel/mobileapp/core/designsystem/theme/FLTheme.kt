/*
 * Gives composable code the current theme values. Each property reads one of six composition
 * locals at the moment it is accessed, so the caller gets whatever the nearest enclosing provider
 * supplied for that local. The object caches nothing, so the same property can return different
 * values in different subtrees. Many properties read the same local, so within one scope they
 * return the same object.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.pelvarel.mobileapp.core.designsystem.common.ColorSchemes

object FLTheme {

    val colorsPalette: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val colorSchemes: ColorSchemes
        @ReadOnlyComposable @Composable get() = LocalSchemes.current

    /**
     * Only this property reads LocalColors, and none of the alias names below does, so code that
     * needs this type must use colors.
     */
    val colors: Colors
        @ReadOnlyComposable @Composable get() = LocalColors.current

    /**
     * Dimens, dimensions and spacing all read LocalDimens, so one provider change affects all
     * three.
     */
    val dimens: Dimens
        @ReadOnlyComposable @Composable get() = LocalDimens.current

    /**
     * Only this property reads LocalExtendedTypography, while every typography alias below reads
     * LocalTypographyData instead.
     */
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

    // The palette and the type styles under the further names screens read them by.
    val extendedColors: ColorsPalette
        /**
         * Every property from here through material returns the whole palette, whatever its name
         * suggests, not a subset of it.
         */
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val brandColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val themeColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val fixedColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val commonColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val materialColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val componentColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val colorSystem: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val semanticColors: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val backgrounds: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val appTheme: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    val material: ColorsPalette
        @ReadOnlyComposable @Composable get() = LocalPalette.current

    /**
     * Each text alias from here to the end returns the same TypographyData as typography, not a
     * style narrowed to buttons, titles or fields.
     */
    val textStyles: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    val textFieldStyles: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    val displayTypography: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    val textStyle: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    val buttonTypography: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current

    val titleTypography: TypographyData
        @ReadOnlyComposable @Composable get() = LocalTypographyData.current
}
