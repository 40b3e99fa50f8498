package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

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
    val color: Color

    constructor(mode: Int, offsetX: Float, offsetY: Float, color: Color) : super() {
        this.mode = mode
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.color = color
    }

    /**
     * This constructor always sets mode 0. The colour comes first here, unlike the other
     * constructor.
     */
    constructor(color: Color, offsetX: Float, offsetY: Float) : super() {
        this.mode = 0
        this.color = color
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        when (mode) {
            0 -> {
                // In mode 0, offsetX sets the vertical position and offsetY the stroke width; the
                // other modes swap these roles. For example, if offsetX is 4 px on screen, the line
                // sits at y = 24.
                val lineOffset = 20f
                val startY = Dp(offsetX).toPx() + lineOffset
                // Start and end share one y, so the line is horizontal.
                val start = Offset(0.0f, startY)
                val width = size.width
                val endY = Dp(offsetX).toPx() + lineOffset
                val end = Offset(width, endY)
                val strokeWidth = Dp(offsetY).toPx()
                drawLine(color, start, end, strokeWidth)
            }

            else -> {
                // The other modes require a ContentDrawScope; a plain DrawScope throws
                // ClassCastException here. Values of 2 or more behave exactly like 1.
                val contentScope = drawScope as ContentDrawScope
                // This is called before the line is drawn, so the line is painted after it.
                contentScope.drawContent()
                val strokeWidth = Dp(offsetX).toPx()
                val height = size.height
                val startY = Dp(offsetY).toPx() + height
                val start = Offset(0.0f, startY)
                val width = size.width
                val endY = Dp(offsetY).toPx() + height
                val end = Offset(width, endY)
                drawLine(color, start, end, strokeWidth, StrokeCap.Round)
            }
        }
    }
}
