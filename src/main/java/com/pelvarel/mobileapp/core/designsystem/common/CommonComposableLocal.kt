package com.pelvarel.mobileapp.core.designsystem.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColorSchemes =
    staticCompositionLocalOf<AppUiConfig> {
        TODO("AppUiConfig not provided")
    }
val LocalTypographyProvider =
    staticCompositionLocalOf<CommonStringConfig> {
        TODO("CommonStringConfig not provided")
    }

/**
 * The same locals under the names of what they carry (LocalIsModalClosable: the AppUiConfig read for
 * isDismissible()): AppTheme provides them once, through LocalColorSchemes and LocalTypographyProvider.
 */
val LocalAppUiConfig: ProvidableCompositionLocal<AppUiConfig> = LocalColorSchemes
val LocalCommonStringConfig: ProvidableCompositionLocal<CommonStringConfig> = LocalTypographyProvider
val LocalIsModalClosable: ProvidableCompositionLocal<AppUiConfig> = LocalColorSchemes
