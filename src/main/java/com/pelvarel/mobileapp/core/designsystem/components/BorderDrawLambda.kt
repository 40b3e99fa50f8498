/*
 * Draws a line along each side of the drawing area whose has…Border flag is set in
 * BorderInfoParams, using that side's color and one shared stroke width in pixels. BorderModifier
 * converts its Dp width to pixels and installs this lambda through drawBehind, so the lines sit
 * under the content.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams

class BorderDrawLambda(
    @JvmField val borderInfo: BorderInfoParams,
    @JvmField val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val params = this.borderInfo
        val strokeWidth = this.strokeWidth

        // Each line runs on the exact edge, so half of the stroke lies outside the bounds. For
        // example, a 4 px top stroke covers y from -2 to 2.
        if (params.hasTopBorder) {
            val start = Offset(0.0f, 0.0f)
            val end = Offset(width, 0.0f)
            drawScope.drawLine(params.topBorderColor, start, end, strokeWidth)
        }
        if (params.hasBottomBorder) {
            val start = Offset(0.0f, height)
            val end = Offset(width, height)
            drawScope.drawLine(params.bottomBorderColor, start, end, strokeWidth)
        }
        if (params.hasLeftBorder) {
            val start = Offset(0.0f, 0.0f)
            val end = Offset(0.0f, height)
            drawScope.drawLine(params.leftBorderColor, start, end, strokeWidth)
        }
        if (params.hasRightBorder) {
            val start = Offset(width, 0.0f)
            val end = Offset(width, height)
            drawScope.drawLine(params.rightBorderColor, start, end, strokeWidth)
        }
    }
}
