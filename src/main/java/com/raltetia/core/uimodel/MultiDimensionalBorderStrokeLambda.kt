/*
 * Draws a border with independent side widths after the content: four straight sides and four
 * quarter-circle corners, indexed top, right, bottom and left as 0 to 3 in borderWidths. The gap
 * is the corner radius. Each side stops gap pixels short of the corners, and each corner arc sits
 * in a square of side 2 * gap. Lines and arcs are moved inward by half their stroke width so the
 * stroke stays within the bounds.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Render a border around the view contents with the border color, width(s), gap, and path effect (if any).
 */
class MultiDimensionalBorderStrokeLambda(
    private val borderWidths: ArrayList<Float>,
    private val color: Color,
    private val gap: Float,
    private val pathEffect: PathEffect?
) : (ContentDrawScope) -> Unit {
    /**
     * A side whose width is not above zero is drawn in Color.Transparent. Corner arcs always use
     * the color, with the smaller stroke of their two sides. The optional path effect is shared by
     * lines and arcs. Arc angles are measured clockwise from 3 o'clock, so 270 to 360 is the top
     * right quarter.
     */
    override fun invoke(scope: ContentDrawScope) {
        // The content comes first so the border strokes paint over it.
        scope.drawContent()

        // Container size in pixels
        val containerWidth = scope.size.width
        // For example, take a 200x100 container, widths [4, 2, 4, 2] and gap 8. The top line runs
        // from x 9 to 191 at y 2 with stroke 4. The top right arc has its box at (183, 2), sized
        // 16x16, with stroke 2. The right line runs at x 199 from y 8 to 92.
        val containerHeight = scope.size.height

        // Draw top border
        scope.drawLine(
            color = if (borderWidths[0] > 0) color else Color.Transparent,
            start = Offset(
                x = gap + borderWidths[3] / 2,
                y = borderWidths[0] / 2
            ),
            end = Offset(
                x = containerWidth - gap - borderWidths[1] / 2,
                y = borderWidths[0] / 2
            ),
            strokeWidth = borderWidths[0],
            pathEffect = pathEffect
        )

        // Draw top right corner
        scope.drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = containerWidth - 2 * gap - borderWidths[1] / 2,
                y = borderWidths[0] / 2
            ),
            size = Size(width = 2 * gap, height = 2 * gap),
            style = Stroke(
                width = minOf(borderWidths[0], borderWidths[1]),
                pathEffect = pathEffect
            )
        )

        // Draw right border
        scope.drawLine(
            color = if (borderWidths[1] > 0) color else Color.Transparent,
            start = Offset(
                x = containerWidth - borderWidths[1] / 2,
                y = gap
            ),
            end = Offset(
                x = containerWidth - borderWidths[1] / 2,
                y = containerHeight - gap
            ),
            strokeWidth = borderWidths[1],
            pathEffect = pathEffect
        )

        // Draw bottom right corner
        scope.drawArc(
            color = color,
            startAngle = 0F,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = containerWidth - 2 * gap - borderWidths[1] / 2,
                y = containerHeight - 2 * gap - borderWidths[2] / 2
            ),
            size = Size(width = 2 * gap, height = 2 * gap),
            style = Stroke(
                width = minOf(borderWidths[1], borderWidths[2]),
                pathEffect = pathEffect
            )
        )

        // Draw bottom border
        scope.drawLine(
            color = if (borderWidths[2] > 0) color else Color.Transparent,
            start = Offset(
                x = containerWidth - gap - borderWidths[1] / 2,
                y = containerHeight - borderWidths[2] / 2
            ),
            end = Offset(
                x = gap + borderWidths[3] / 2,
                y = containerHeight - borderWidths[2] / 2
            ),
            strokeWidth = borderWidths[2],
            pathEffect = pathEffect
        )

        // Draw bottom left corner
        scope.drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = borderWidths[3] / 2,
                y = containerHeight - 2 * gap - borderWidths[2] / 2
            ),
            size = Size(width = 2 * gap, height = 2 * gap),
            style = Stroke(
                width = minOf(borderWidths[2], borderWidths[3]),
                pathEffect = pathEffect
            )
        )

        // Draw left border
        scope.drawLine(
            color = if (borderWidths[3] > 0) color else Color.Transparent,
            start = Offset(
                x = borderWidths[3] / 2,
                y = containerHeight - gap
            ),
            end = Offset(
                x = borderWidths[3] / 2,
                y = gap
            ),
            strokeWidth = borderWidths[3],
            pathEffect = pathEffect
        )

        // Draw top left corner
        scope.drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = borderWidths[3] / 2,
                y = borderWidths[0] / 2
            ),
            size = Size(width = 2 * gap, height = 2 * gap),
            style = Stroke(
                width = minOf(borderWidths[3], borderWidths[0]),
                pathEffect = pathEffect
            )
        )
    }
}
