/*
 * Applies DrawTransform operations to whatever canvas the owning DrawContextImpl holds at the time
 * of the call, reading the canvas and size anew each time. Clips, matrix concatenation and
 * translation go straight to the canvas. Rotate and scale are wrapped in translations so they act
 * about a pivot, and inset also shrinks the shared size.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Implementation of [DrawTransform] which is backed by canvas and canvas-based size.
 * [inset] invocations affect both the drawing size and canvas's transform.
 */
internal class DrawContextTransform(
    private val drawContext: DrawContextImpl,
) : DrawTransform {
    override val size: Size
        get() = drawContext.size

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) =
        drawContext.canvas.clipRect(left, top, right, bottom, clipOp)

    override fun clipPath(path: Path, clipOp: ClipOp) =
        drawContext.canvas.clipPath(path, clipOp)

    override fun transform(matrix: Matrix) =
        drawContext.canvas.concat(matrix)

    override fun translate(left: Float, top: Float) =
        drawContext.canvas.translate(left, top)

    /**
     * Translate to the pivot, rotate, then translate back, so the pivot stays fixed; rotating 90
     * degrees about (10, 10) leaves (10, 10) where it was.
     */
    override fun rotate(degrees: Float, pivot: Offset) {
        drawContext.canvas.apply {
            translate(pivot.x, pivot.y)
            rotate(degrees)
            translate(-pivot.x, -pivot.y)
        }
    }

    /**
     * Same pivot wrapping as rotate: with scale 2 about (10, 10), a point at x = 20 maps to 10 + 2
     * × (20 − 10) = 30.
     */
    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        drawContext.canvas.apply {
            translate(pivot.x, pivot.y)
            scale(scaleX, scaleY)
            translate(-pivot.x, -pivot.y)
        }
    }

    /**
     * Shrinks the shared size before translating: size 100×50 with inset(10, 5, 20, 5) becomes
     * 70×40, and the origin moves by (10, 5). Insets larger than the size fail require with
     * IllegalArgumentException. Calling again with the negated values restores both the size and
     * the origin.
     */
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        with(drawContext) {
            canvas.apply {
                val rect = Size(
                    size.width - (left + right),
                    size.height - (top + bottom),
                )
                require(rect.width >= 0.0f && rect.height >= 0.0f) {
                    "Width and height must be greater than or equal to zero"
                }
                drawContext.size = rect
                translate(left, top)
            }
        }
    }
}
