/*
 * Turns per-side border widths given in dp into pixels with the current density and attaches a
 * drawWithCache border built from them. The width parameter becomes the pixel gap used as the
 * corner radius. The Dashed style adds a 10px-on, 10px-off dash effect, and any other style draws
 * solid lines.
 */
package com.raltetia.core.uimodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class MultiDimensionalBorderModifier(
    private val borderWidths: List<Number>,
    private val style: BorderStyleUiModel,
    private val width: Dp,
    private val color: Color,
) : (Modifier, Composer, Int) -> Modifier {

    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(8667531)
        val density = composer.consume(LocalDensity)
        // Convert border widths to pixels
        val pixelBorderWidths = borderWidths.map { with(density) { it.toFloat().dp.toPx() } }
        // Nothing is remembered here, so each composition creates a new cache lambda. The widths
        // list must hold four entries, which the stroke lambda reads as top, right, bottom and
        // left.
        val result = modifier.then(
            Modifier.drawWithCache(
                MultiDimensionalBorderCacheLambda(
                    borderWidths = ArrayList(pixelBorderWidths),
                    color = color,
                    gap = with(density) { width.toPx() },
                    pathEffect = if (style == BorderStyleUiModel.Dashed) {
                        PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    } else {
                        null
                    }
                )
            )
        )
        composer.endReplaceableGroup()
        return result
    }
}
