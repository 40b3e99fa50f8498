/*
 * Adds a dashed rounded border drawn over the content. The dp sizes are turned into pixels with
 * the current density, and a DashedBorderCacheLambda built from them is remembered and passed to
 * drawWithCache, which draws the content and then a 10px-on, 10px-off dashed outline.
 */
package com.raltetia.core.uimodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val color: Color,
    private val strokeWidth: Dp,
    private val cornerRadius: Dp
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1945369590)
        val density = composer.consume(LocalDensity)
        val strokeWidthPixels = with(density) { strokeWidth.toPx() }
        val cornerRadiusPixels = with(density) { cornerRadius.toPx() }
        // Reuse the draw lambda until the pixel sizes or the color change
        var cacheLambda = composer.rememberedValue()
        // The non-short-circuit or makes all three changed calls run on every composition, which
        // keeps their stored slots in step. The lambda is rebuilt on the first pass or when any of
        // the three values differs.
        if (composer.changed(strokeWidthPixels as Any) or composer.changed(cornerRadiusPixels as Any) or composer.changed(color) ||
            cacheLambda === Composer.Empty
        ) {
            cacheLambda = DashedBorderCacheLambda(
                color = color,
                strokeWidth = strokeWidthPixels,
                cornerRadius = cornerRadiusPixels
            )
            composer.updateRememberedValue(cacheLambda)
        }
        val result = modifier.then(Modifier.drawWithCache(cacheLambda as DashedBorderCacheLambda))
        composer.endReplaceableGroup()
        return result
    }
}
