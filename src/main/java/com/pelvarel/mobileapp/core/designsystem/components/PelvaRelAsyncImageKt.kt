/*
 * Loads an image from any model that Coil accepts, using the context's shared image loader with
 * SVG decoding and crossfade turned on. placeholderPainter supplies the same placeholder icon for
 * both the loading and the error state, or null when showFallback is false.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.ImageRequest

import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons

@Composable
fun pelvaRelAsyncImage(
    model: Any?,
    modifier: Modifier,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    showFallback: Boolean = true,
) {
    // The contentDescription is null, so the image is treated as decorative. A null contentScale
    // falls back to Fit.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .build(),
        imageLoader = LocalContext.current.imageLoader,
        modifier = modifier,
        placeholder = placeholderPainter(showFallback),
        error = placeholderPainter(showFallback),
        contentDescription = null,
        contentScale = contentScale ?: ContentScale.Fit,
        colorFilter = colorFilter,
    )
}

/**
 * Returning null leaves AsyncImage with nothing to show while loading or after a failure.
 */
@Composable
fun placeholderPainter(showFallback: Boolean): Painter? =
    if (showFallback) painterResource(id = PelvaRelIcons.placeholder_image) else null
