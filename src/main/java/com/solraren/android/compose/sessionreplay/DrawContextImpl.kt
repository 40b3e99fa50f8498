/*
 * Gives the replay draw scope a DrawContext whose size and canvas read and write straight through
 * to the scope's Params, so the scope, this context and its transform always share one canvas and
 * one size.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

internal class DrawContextImpl(
    private val scope: SessionReplayContentDrawScope,
) : DrawContext {
    private val drawTransform = DrawContextTransform(this)

    override var size: Size
        get() = scope.params.size
        set(value) {
            scope.params.size = value
        }

    override var canvas: Canvas
        get() = scope.params.canvas
        set(value) {
            scope.params.canvas = value
        }
    override val transform: DrawTransform
        get() = drawTransform
}
