package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a single horizontal line: mode 0 behind the content near the top,
// other modes over the content just below its bottom edge.
class ShadowDrawLambda : Function1<DrawScope, Unit> {

    /**
     * 0 selects the line drawn from the top. Any other value draws the line below the bottom edge,
     * and values of 2 or more behave exactly like 1.
     */
    @JvmField val mode: Int
    @JvmField val offsetX: Float
    @JvmField val offsetY: Float
    @JvmField val color: Long

    constructor(mode: Int, offsetX: Float, offsetY: Float, color: Long) : super() {
        this.mode = mode
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.color = color
    }

    /**
     * This constructor always sets mode 0. The colour comes first here, unlike the other
     * constructor.
     */
    constructor(color: Long, offsetX: Float, offsetY: Float) : super() {
        this.mode = 0
        this.color = color
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    override fun invoke(drawScope: DrawScope) {
        when (mode) {
            0 -> {
                // In mode 0, offsetX sets the vertical position and offsetY the stroke width; the
                // other modes swap these roles. For example, if A1(offsetX) yields 4, the line
                // sits at y = 24.
                val lineOffset = 20f
                val startY = drawScope.A1(offsetX) + lineOffset
                // A point is packed with x in the high 32 bits and y in the low 32 bits, both as
                // raw float bits. Start and end share one y, so the line is horizontal.
                val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val endY = drawScope.A1(offsetX) + lineOffset
                val end = (width.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = drawScope.A1(offsetY)
                DrawScope.C0(drawScope, color, start, end, strokeWidth, 0, null, 496)
            }

            1 -> {
                // The other modes require a ContentDrawScope; a plain DrawScope throws
                // ClassCastException here.
                val contentScope = drawScope as ContentDrawScope
                // This is called before the line is drawn, so the line is painted after it.
                contentScope.O1()
                val strokeWidth = contentScope.A1(offsetX)
                val height = Float.fromBits((contentScope.d() and 0xffffffffL).toInt())
                val startY = contentScope.A1(offsetY) + height
                val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((contentScope.d() shr 32).toInt())
                val endHeight = Float.fromBits((contentScope.d() and 0xffffffffL).toInt())
                val endY = contentScope.A1(offsetY) + endHeight
                val end = (width.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                DrawScope.C0(contentScope, color, start, end, strokeWidth, 1, null, 480)
            }

            else -> {
                val contentScope = drawScope as ContentDrawScope
                contentScope.O1()
                val strokeWidth = contentScope.A1(offsetX)
                val height = Float.fromBits((contentScope.d() and 0xffffffffL).toInt())
                val startY = contentScope.A1(offsetY) + height
                val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((contentScope.d() shr 32).toInt())
                val endHeight = Float.fromBits((contentScope.d() and 0xffffffffL).toInt())
                val endY = contentScope.A1(offsetY) + endHeight
                val end = (width.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                DrawScope.C0(contentScope, color, start, end, strokeWidth, 1, null, 480)
            }
        }
    }
}
