/*
 * Wraps a Compose subtree in the app theme: AppTheme picks colors, palettes and typography from
 * its inputs, publishes them through the composition locals declared below, and paints the
 * Activity status bar from the chosen palette. Each local throws when it is read with no AppTheme
 * above it.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import com.pelvarel.mobileapp.core.designsystem.common.BannerConfig
import com.pelvarel.mobileapp.core.designsystem.common.ColorSchemes
import com.pelvarel.mobileapp.core.designsystem.common.ColorsProvider
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.common.LocalTypographyProvider
import com.pelvarel.mobileapp.core.designsystem.common.TypographyProvider

/**
 * Every argument but darkTheme is required, and highContrast comes after the defaulted darkTheme,
 * so a positional call must pass darkTheme too; named arguments let darkTheme fall back to the
 * system setting.
 */
@Composable
fun AppTheme(
    colorsProvider: ColorsProvider,
    typographyProvider: TypographyProvider,
    bannerConfig: BannerConfig,
    darkTheme: Boolean = isSystemInDarkTheme(),
    highContrast: Boolean,
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkColors else lightColors
    // The flag is inverted before the call: highContrast = false requests getColorsPalette(true),
    // the same palette that ColorSchemes receives as its second argument.
    val palette = colorsProvider.getColorsPalette(!highContrast)
    val colorSchemes = ColorSchemes(colorsProvider.getColorsPalette(false), colorsProvider.getColorsPalette(true))

    val typography = typographyProvider.getTypography()

    val dimens = Dimens()

    val extendedTypography = ExtendedTypography()

    val view = LocalView.current

    // isInEditMode is true in tooling previews, which skip the window write; at runtime the cast
    // below needs the view's context to be an Activity itself and throws ClassCastException
    // otherwise.
    if (!view.isInEditMode) {
        SideEffect {
            (view.context as Activity).window.statusBarColor = palette.statusBarColor.toArgb()
        }
    }

    // LocalColorSchemes and LocalTypographyProvider take their values from bannerConfig, not from
    // the providers passed in.
    CompositionLocalProvider(
        LocalColorSchemes provides bannerConfig.appUiConfig,
        LocalTypographyProvider provides bannerConfig.commonStringConfig,
        LocalColors provides colors,
        LocalPalette provides palette,
        LocalSchemes provides colorSchemes,
        LocalDimens provides dimens,
        LocalExtendedTypography provides extendedTypography,
        LocalTypographyData provides typography
    ) {
        content()
    }
}

/**
 * staticCompositionLocalOf does not track readers, so a new value recomposes the whole content.
 */
@Suppress("detekt.CompositionLocalAllowlist")
val LocalColors = staticCompositionLocalOf<Colors> { getThemeLocalError() }

@Suppress("detekt.CompositionLocalAllowlist")
val LocalPalette = staticCompositionLocalOf<ColorsPalette> { getThemeLocalError() }

@Suppress("detekt.CompositionLocalAllowlist")
val LocalSchemes = staticCompositionLocalOf<ColorSchemes> { getThemeLocalError() }

@Suppress("detekt.CompositionLocalAllowlist")
internal val LocalDimens = staticCompositionLocalOf<Dimens> { getThemeLocalError() }

@Suppress("detekt.CompositionLocalAllowlist")
internal val LocalExtendedTypography = staticCompositionLocalOf<ExtendedTypography> { getThemeLocalError() }

@Suppress("detekt.CompositionLocalAllowlist")
val LocalTypographyData = staticCompositionLocalOf<TypographyData> { getThemeLocalError() }

/**
 * Returns Nothing by throwing IllegalStateException, so reading any local above outside AppTheme
 * fails at once instead of giving a default.
 */
private fun getThemeLocalError(): Nothing = error("FLTheme values are read outside AppTheme")
