/*
 * Builds the cached draw step for a multi-sided border by registering a
 * MultiDimensionalBorderStrokeLambda through onDrawWithContent, so the content is drawn first and
 * the border over it.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

class MultiDimensionalBorderCacheLambda(
    private val borderWidths: ArrayList<Float>,
    private val color: Color,
    private val gap: Float,
    private val pathEffect: PathEffect?
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        return scope.onDrawWithContent(MultiDimensionalBorderStrokeLambda(borderWidths, color, gap, pathEffect))
    }
}
