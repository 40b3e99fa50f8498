/*
 * Draws a colored shadow for a rounded-rectangle component. A rounded rectangle, grown by the
 * spread on every side and moved by the x and y offsets, is filled with the color and blurred when
 * a blur radius is set. It is clipped so nothing is painted inside the component's own rounded
 * bounds.
 */
package com.raltetia.core.uimodel

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A draw lambda to paint a colored shadow behind a rounded rectangle.
 */
class ColoredShadowDrawLambda(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
    private val color: Color
) : (DrawScope) -> Unit {
    /**
     * Draws a colored shadow behind the content.
     */
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val canvas = drawContext.canvas
            val paint = Paint()
            // Every edge moves outward by the spread. For example, at density 2 with spread 4dp,
            // offsetX 2dp, offsetY 0 and a 100x50 px size, the shadow runs from (-4, -8) to (112,
            // 58).
            val fw = spread.toPx()
            val covering = 0f - fw
            val left = covering + offsetX.toPx()
            val top = covering + offsetY.toPx()
            val right = size.width + fw + offsetX.toPx()
            val bottom = size.height + fw + offsetY.toPx()
            // Color and blur are set on the underlying android.graphics.Paint, because the
            // BlurMaskFilter is a framework object.
            paint.asFrameworkPaint().color = color.toArgb()
            // A zero blur radius leaves the paint without a mask filter, which gives a hard-edged
            // shadow.
            if (blurRadius != 0.dp) {
                paint.asFrameworkPaint().maskFilter =
                    BlurMaskFilter(
                        blurRadius.toPx(),
                        BlurMaskFilter.Blur.NORMAL
                    )
            }
            val clipPath = Path()
            clipPath.addRoundRect(
                RoundRect(
                    Rect(0f, 0f, size.width, size.height),
                    CornerRadius(
                        cornerRadius.toPx(),
                        cornerRadius.toPx()
                    )
                )
            )
            // The shadow is left out under the content's own rounded rectangle
            scope.clipPath(clipPath, ClipOp.Difference) {
                val shadowPath = Path()
                shadowPath.addRoundRect(
                    RoundRect(
                        Rect(left, top, right, bottom),
                        CornerRadius(
                            cornerRadius.toPx(),
                            cornerRadius.toPx()
                        )
                    )
                )
                // The path is drawn straight on the canvas, so the Difference clip set above
                // applies, and it uses the same corner radius as the clip shape.
                canvas.drawPath(shadowPath, paint)
            }
        }
    }
}
