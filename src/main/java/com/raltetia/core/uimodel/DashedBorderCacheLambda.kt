package com.raltetia.core.uimodel

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

/**
 * Render a dashed border around the view contents with solid color, [strokeWidth], and [cornerRadius].
 */
class DashedBorderCacheLambda(
    private val color: Color,
    private val strokeWidth: Float,
    private val cornerRadius: Float
) : (CacheDrawScope) -> DrawResult {
    /**
     * Each cache pass wraps the same color, width and radius in a new stroke lambda for
     * onDrawWithContent.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult {
        return scope.onDrawWithContent(DashedBorderStrokeLambda(color, strokeWidth, cornerRadius))
    }
}
