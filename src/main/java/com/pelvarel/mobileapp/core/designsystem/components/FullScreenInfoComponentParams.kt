package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Class to use as overrides for styling / content arguments for the FullScreenInfo Component
 *
 * @property titlePainterResource - Icon image for FullScreenInfo Component
 * @property screenPainterResource - Screen Image for FullScreenInfo Component
 * @property textHeading - Heading Text for FullScreenInfo Component
 * @property textDescription - Description Text for FullScreenInfo Component
 * @property primaryBtnLabel - Primary Button Label for FullScreenInfo Component. Primary Button is optional
 * @property secondaryBtnLabel - Secondary Button Label for FullScreenInfo Component. Secondary Button is optional
 * @property imageContentScale - Content scale for the screen image
 */
data class FullScreenInfoComponentParams(
    val titlePainterResource: Painter,
    val screenPainterResource: Painter,
    val textHeading: String,
    val textDescription: String,
    val primaryBtnLabel: String? = null,
    val secondaryBtnLabel: String? = null,
    val imageContentScale: ContentScale = ContentScale.Crop
)
