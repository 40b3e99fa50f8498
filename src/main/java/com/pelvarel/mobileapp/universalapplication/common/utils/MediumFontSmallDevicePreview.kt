package com.pelvarel.mobileapp.universalapplication.common.utils

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Combined preview annotation for testing with a medium font scale
 * on a small device.
 */
@Preview(
    name = "Combined â€“ Medium Font + Small Device",
    device = Devices.PIXEL_3,
    fontScale = 1.115f,
    showBackground = true
)
/**
 * Uses the same device as LargeFontSmallDevicePreview, but with font scale 1.115 instead of 1.3.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MediumFontSmallDevicePreview
