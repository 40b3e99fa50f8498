package com.raltetia.core.uimodel

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Render a dashed border around the view contents with solid color, [strokeWidth], and [cornerRadius].
 */
class DashedBorderStrokeLambda(
    private val color: Color,
    private val strokeWidth: Float,
    private val cornerRadius: Float
) : (ContentDrawScope) -> Unit {
    /**
     * Render a dashed border around the view contents.
     */
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so that the border lies on top of it.
        scope.drawContent()
        // The dash pattern is 10px on and 10px off, in pixels rather than dp. The stroke is
        // centred on the bounds' edge, so half of its width falls outside.
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10F, 10F), 0F)
        )
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(cornerRadius),
            style = stroke
        )
    }
}
