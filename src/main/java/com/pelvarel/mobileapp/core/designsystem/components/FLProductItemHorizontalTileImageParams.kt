package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import kotlin.Pair

/**
 * Parameters for a horizontal product tile image.
 * Defines the image model, background color, size, placeholder, and content scale.
 *
 * @property model The image model to load.
 * @property contentDescription An optional content description for the image.
 * @property backgroundColor The background color of the image.
 * @property size The size of the image as a [Pair] of [Dp] (width, height). If null, the size is taken from the measured tile row.
 * @property contentScale The [ContentScale] to apply to the image.
 * @property placeholder An optional placeholder [Painter].
 * @property shape The [Shape] to apply to the image. Defaults to a shape with a rounded bottom-end corner.
 * @property onError Called when the image fails to load.
 * @property onLoading Called while the image is loading.
 * @property onSuccess Called when the image has loaded.
 * @property modifier A [Modifier] for the image.
 */
data class FLProductItemHorizontalTileImageParams(
    val model: String,
    val contentDescription: String? = null,
    val backgroundColor: Color,
    val size: Pair<Dp, Dp>? = null, // Pair<width, height> in dp
    val contentScale: ContentScale = ContentScale.Fit,
    val placeholder: Painter? = null,
    val shape: Shape = RoundedCornerShape(bottomEnd = defaultSpacing),
    val onError: (Any) -> Unit = {},
    val onLoading: (Any) -> Unit = {},
    val onSuccess: (Any) -> Unit = {},
    val modifier: Modifier = Modifier,
)
