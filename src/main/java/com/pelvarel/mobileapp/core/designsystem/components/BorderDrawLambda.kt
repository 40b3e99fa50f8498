package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams

/**
 * Draws each enabled edge as a straight line along the drawing bounds, each edge in its own
 * colour. With no edge enabled, nothing is drawn.
 */
class BorderDrawLambda(
    @JvmField val borderInfo: BorderInfoParams,
    @JvmField val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Width comes from the high 32 bits of d() and height from the low 32 bits.
        val width = Float.fromBits((drawScope.d() shr 32).toInt())
        val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
        val params = this.borderInfo
        val hasTopBorder = params.hasTopBorder
        val strokeWidth = this.strokeWidth

        // Edges are drawn in the order top, bottom, left, right, so at the corners a later edge
        // paints over an earlier one.
        if (hasTopBorder) {
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (width.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            DrawScope.C0(drawScope, params.topBorderColor, start, end, strokeWidth, 0, null, 496)
        }
        if (params.hasBottomBorder) {
            // For a 100 by 40 area, this line runs from (0, 40) to (100, 40), while the top edge
            // runs from (0, 0) to (100, 0).
            val start = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val end = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            DrawScope.C0(drawScope, params.bottomBorderColor, start, end, strokeWidth, 0, null, 496)
        }
        if (params.hasLeftBorder) {
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            DrawScope.C0(drawScope, params.leftBorderColor, start, end, strokeWidth, 0, null, 496)
        }
        if (params.hasRightBorder) {
            val start = (width.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            DrawScope.C0(drawScope, params.rightBorderColor, start, end, strokeWidth, 0, null, 496)
        }
    }
}
