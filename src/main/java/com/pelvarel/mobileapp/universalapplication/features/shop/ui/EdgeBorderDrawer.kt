/*
 * Draws optional 1dp border lines in the given colour along the bottom edge and the start edge of
 * whatever it decorates. Because it implements (DrawScope) -> Unit, an instance can be passed
 * anywhere a draw lambda is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class EdgeBorderDrawer(
    private val color: Color,
    private val bottomLine: Boolean,
    private val startLine: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokeWidth = 1.dp.toPx()
            val drawWidth = size.width
            val drawHeight = size.height
            // A stroke is centred on its path, so each line is moved inward by half its width to
            // stay inside the bounds. For example, at density 2 the stroke is 2px and the offset
            // 1px, so for a height of 100px the bottom line sits at y=99 and covers 98 to 100.
            val lineOffset = strokeWidth / 2

            if (bottomLine) {
                val bottomLineY = drawHeight - lineOffset
                drawLine(
                    color = color,
                    start = Offset(0f, bottomLineY),
                    end = Offset(drawWidth, bottomLineY),
                    strokeWidth = strokeWidth
                )
            }
            if (startLine) {
                val startLineX = lineOffset
                drawLine(
                    color = color,
                    start = Offset(startLineX, 0f),
                    end = Offset(startLineX, drawHeight),
                    strokeWidth = strokeWidth
                )
            }
        }
    }
}
