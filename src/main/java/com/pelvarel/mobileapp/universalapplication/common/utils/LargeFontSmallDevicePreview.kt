package com.pelvarel.mobileapp.universalapplication.common.utils

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Combined preview annotation for testing with both large font scale
 * and small screen size simultaneously.
 *
 * Use this when you want to verify the UI works well when both
 * the accessibility large font setting AND a small device are active.
 */
@Preview(
    name = "Combined â€“ Large Font + Small Device",
    device = Devices.PIXEL_3,      // 1080 x 2160, smallest common
    fontScale = 1.3f,
    showBackground = true
)
/**
 * Adding this annotation to a composable gives one extra preview: a Pixel 3 device at 1.3x font
 * scale with a background.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LargeFontSmallDevicePreview
