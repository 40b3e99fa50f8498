package com.pelvarel.mobileapp.universalapplication.common.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Tell Android Studio you want a light AND a dark preview in one go.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(
    name = "Light",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * This second preview repeats the first with night mode and a black background. Each annotated
 * composable renders once per theme.
 */
@Preview(
    name = "Dark",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
annotation class DualThemePreviews
