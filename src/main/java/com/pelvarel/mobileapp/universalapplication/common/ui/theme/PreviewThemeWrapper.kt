/*
 * Wraps preview content in AppTheme, built from the colors, typography, UI config and string
 * config of a factory that is looked up at run time. When no factory can be created, an empty
 * black Surface is drawn and the content is never composed.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.theme

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.common.BannerConfig
import com.pelvarel.mobileapp.core.designsystem.theme.AppTheme

@Composable
fun WrapWithPreviewTheme(
    content: @Composable () -> Unit,
) {
    // The lookup runs each time this composable executes. The resolver logs any failure and
    // returns null rather than throwing.
    val factory = ThemeProviderResolver.createPreviewFactory()
    if (factory != null) {
        // Previews always use the light theme in normal contrast, whatever the system setting.
        AppTheme(
            colorsProvider = factory.getColorsProvider(),
            typographyProvider = factory.getTypographyProvider(),
            bannerConfig =
                BannerConfig(
                    appUiConfig = factory.getUiConfig(),
                    commonStringConfig = factory.getStringConfig(),
                ),
            darkTheme = false,
            highContrast = false,
            content = content,
        )
    } else {
        // This is the fallback for a null factory: the screen is black and empty, so a preview
        // that shows nothing points to a failed factory lookup.
        Surface(color = Color.Black) { }
    }
}
