/*
 * Implements Compose's ContentDrawScope by replaying draw calls onto the canvas held in Params,
 * which DrawContextImpl and its transform also read and write, so inset and canvas swaps affect
 * every later call. These overloads draw: solid-color arcs, circles, paths, rects, round rects,
 * lines and points, the brush paths, rects, round rects and lines, and two image overloads. Brush
 * arcs, circles, ovals and points, both oval overloads, the hidden image overload and drawContent
 * draw nothing. Each drawing call reuses one of two long-lived Paint objects and rewrites what
 * earlier calls left on it, so a configured paint is valid only until the next draw call.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class SessionReplayContentDrawScope(val params: Params) : ContentDrawScope {

    /**
     * Built once with this scope; its size and canvas are read from params on each access rather
     * than copied.
     */
    override val drawContext: DrawContext = DrawContextImpl(this)

    /**
     * Paint used for draw operations that differ from APIs to draw to a stroke
     */
    private val fillPaint = Paint().apply {
        // The style is set only here; later calls change color, shader, filter and blend mode but
        // never the style, so this paint always fills.
        this.style = PaintingStyle.Fill
    }

    /**
     * Shared by Stroke styles, drawLine and drawPoints, so each of those paths writes width, cap,
     * join, miter and path effect back onto this one instance before drawing.
     */
    private val strokePaint = Paint().apply {
        this.style = PaintingStyle.Stroke
    }

    /**
     * Density and font scale both come from params.density, so dp and sp conversions in this scope
     * use the density supplied in Params.
     */
    override val density: Float
        get() = params.density.density
    override val fontScale: Float
        get() = params.density.fontScale
    override val layoutDirection: LayoutDirection
        get() = params.layoutDirection
    override fun drawContent() {
        /*  This ContentDrawScope implementation does not draw the node's children.
        */
    }
    override fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // The arc's bounds come from topLeft and size: topLeft (10, 20) with size 30×40 gives left
        // 10, top 20, right 40, bottom 60.
        drawContext.canvas.drawArc(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            startAngle,
            sweepAngle,
            useCenter,
            configurePaint(
                color,
                style,
                alpha,
                colorFilter,
                blendMode,
            ),
        )
    }

    override fun drawArc(
        brush: Brush,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }
    override fun drawCircle(
        brush: Brush,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }
    override fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // The style decides whether the fill or the stroke paint is used, and alpha multiplies the
        // color's own alpha in configurePaint.
        drawContext.canvas.drawCircle(
            center,
            radius,
            configurePaint(
                color = color,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawOval(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }

    override fun drawOval(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }

    override fun drawImage(
        image: ImageBitmap,
        topLeft: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // With no brush, buildPaint resets the paint to black and carries alpha, color filter and
        // blend mode for the bitmap draw; filter quality takes buildPaint's default of Low.
        drawContext.canvas.drawImage(
            image,
            topLeft,
            buildPaint(
                brush = null,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    @Deprecated(
        "Prefer usage of drawImage that consumes an optional FilterQuality parameter",
        level = DeprecationLevel.HIDDEN,
    )
    override fun drawImage(
        image: ImageBitmap,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }

    override fun drawImage(
        image: ImageBitmap,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        filterQuality: FilterQuality,
    ) {
        // The caller's filterQuality is passed through and always written to the paint, whereas
        // configurePaint and the stroke paths only raise it to Low.
        drawContext.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            buildPaint(
                brush = null,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = filterQuality,
            ),
        )
    }

    override fun drawLine(
        brush: Brush,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // Configures strokePaint directly rather than through configureStrokePaint, because here
        // the brush, not a color, sets the paint's color or shader.
        val canvas = drawContext.canvas
        val basePaint = strokePaint
        // The brush is applied over the whole scope size, not the line's bounds, so gradient
        // coordinates are relative to the drawing area; applyTo also applies alpha.
        brush.applyTo(size, basePaint, alpha)

        // Written unconditionally, so a filter left by an earlier call is replaced, including by
        // null.
        basePaint.colorFilter = colorFilter
        basePaint.blendMode.let {
            if (it != blendMode) {
                basePaint.blendMode = blendMode
            }
        }

        basePaint.asFrameworkPaint().apply {
            if (this.strokeWidth != strokeWidth) {
                this.strokeWidth = strokeWidth
            }

            // Miter limit 4 and Miter join are forced on every line, overriding whatever a
            // previous Stroke style left on the shared paint.
            val DefaultStrokeMiterLimit = 4.0f
            if (strokeMiter != DefaultStrokeMiterLimit) {
                strokeMiter = DefaultStrokeMiterLimit
            }
        }

        if (basePaint.strokeCap != cap) {
            basePaint.strokeCap = cap
        }

        if (basePaint.strokeJoin != StrokeJoin.Miter) {
            basePaint.strokeJoin = StrokeJoin.Miter
        }

        if (basePaint.pathEffect != pathEffect) {
            basePaint.pathEffect = pathEffect
        }

        // Filter quality is only raised to Low when framework bitmap filtering is off; a higher
        // quality left by an earlier image call stays.
        if (!basePaint.asFrameworkPaint().isFilterBitmap) {
            basePaint.filterQuality = FilterQuality.Low
        }
        canvas.drawLine(start, end, basePaint)
    }

    override fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // The color's alpha is multiplied by alpha here (color alpha 0.8 with alpha 0.5 gives
        // 0.4); the color filter is set afterwards because configureStrokePaint clears it.
        drawContext.canvas.drawLine(
            start,
            end,
            configureStrokePaint(color.copy(alpha = color.alpha * alpha), strokeWidth, cap, pathEffect,  blendMode)
                .also { it.colorFilter = colorFilter },
        )
    }

    override fun drawPath(
        path: Path,
        color: Color,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // configurePaint clears any shader a brush call left, so the path is drawn in the plain
        // color.
        drawContext.canvas.drawPath(
            path,
            configurePaint(
                color = color,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // The brush sets the shader or color on the paint resolved for the style, applied over the
        // scope's size rather than the path's bounds.
        drawContext.canvas.drawPath(
            path,
            buildPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawPoints(
        points: List<Offset>,
        pointMode: PointMode,
        color: Color,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // The paint is set up as for the color drawLine; pointMode decides whether the points are
        // drawn singly, as separate segments or as a connected polygon.
        drawContext.canvas.drawPoints(
            pointMode,
            points,
            configureStrokePaint(color.copy(alpha = color.alpha * alpha), strokeWidth, cap, pathEffect,  blendMode)
                .also { it.colorFilter = colorFilter },
        )
    }

    override fun drawPoints(
        points: List<Offset>,
        pointMode: PointMode,
        brush: Brush,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        /*
            not tracking
         */
    }

    override fun drawRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // Bounds follow the same topLeft-plus-size rule as drawArc, and the brush is applied over
        // the scope's size.
        drawContext.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            buildPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        drawContext.canvas.drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configurePaint(
                color = color,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawRoundRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        // Corner radius x and y go to the canvas separately, so elliptical corners are kept.
        drawContext.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            buildPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    override fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ) {
        drawContext.canvas.drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configurePaint(
                color = color,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            ),
        )
    }

    /**
     * Configures a [Paint] object based on the specified drawing parameters.
     *
     * @param color The color to use for the paint.
     * @param style The style to apply to the paint (e.g., fill, stroke).
     * @param alpha The alpha value (opacity) to apply to the color color.
     * @param colorFilter An optional color filter to apply to the paint (can be `null`).
     * @param blendMode The blending mode to use for the paint.
     * @return A configured [Paint] object.
     */
    private fun SessionReplayContentDrawScope.configurePaint(
        color: Color,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    ): Paint {
        // The style decides which shared paint comes back; a Stroke style also writes its width,
        // cap, miter, join and path effect onto it.
        val paint = resolvePaint(style)
        // Alpha scales the color's own alpha rather than replacing it: color alpha 0.6 with alpha
        // 0.5 gives 0.3, and at 1.0 the color is used unchanged.
        val targetColor = if (alpha != 1.0f) color.copy(alpha = color.alpha * alpha) else color
        if (paint.color != targetColor) {
            paint.color = targetColor
        }
        // A shader left on the shared paint by an earlier brush call would paint over the color,
        // so it is cleared.
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }

        paint.blendMode.let {
            if (paint.blendMode != blendMode) {
                paint.blendMode = blendMode
            }
        }

        // Filter quality is only raised to Low when framework bitmap filtering is off; it is never
        // lowered here.
        val targetFilterLevel = FilterQuality.Low
        if (!paint.asFrameworkPaint().isFilterBitmap) {
            paint.filterQuality = targetFilterLevel
        }
        return paint
    }

    /**
     * Configure a [Paint] object based on the specified drawing parameters.
     *
     * This method specifically configures a [Paint] object for drawing strokes (lines, arcs, etc.)
     * with the specified parameters.
     * @param color The color to use for the paint.
     * @param strokeWidth The width of the stroke to apply to the paint.
     * @param cap The stroke cap style to apply to the paint (e.g., round, butt).
     * @param pathEffect An optional `PathEffect` to apply to the paint for custom stroke patterns.
     * @param blendMode The blending mode to use for the paint.
     * @return A configured [Paint] object.
     */
    private fun configureStrokePaint(
        color: Color,
        strokeWidth: Float,
        cap: StrokeCap = Stroke.DefaultCap,
        pathEffect: PathEffect? = null,
        blendMode: BlendMode,
    ): Paint {
        // Uses strokePaint directly and ignores any DrawStyle, so settings written by resolvePaint
        // for an earlier Stroke style are all overwritten below.
        val strokePaint = strokePaint

        if (strokePaint.color != color) {
            strokePaint.color = color
        }

        // The shader and the color filter are both cleared; callers that need a filter set it on
        // the returned paint afterwards.
        strokePaint.shader?.let { strokePaint.shader = null }

        strokePaint.colorFilter?.let { strokePaint.colorFilter = null }

        strokePaint.blendMode.let {
            if (strokePaint.blendMode != blendMode) {
                strokePaint.blendMode = blendMode
            }
        }

        strokePaint.asFrameworkPaint().apply {
            if (this.strokeWidth != strokeWidth) {
                this.strokeWidth = strokeWidth
            }

            // Miter limit 4 and Miter join are forced on every call, the same as in the brush
            // drawLine.
            val DefaultStrokeMiterLimit = 4.0f
            if (strokeMiter != DefaultStrokeMiterLimit) {
                strokeMiter = DefaultStrokeMiterLimit
            }
        }

        if (strokePaint.strokeCap != cap) {
            strokePaint.strokeCap = cap
        }

        if (strokePaint.strokeJoin != StrokeJoin.Miter) {
            strokePaint.strokeJoin = StrokeJoin.Miter
        }

        if (strokePaint.pathEffect != pathEffect) {
            strokePaint.pathEffect = pathEffect
        }

        if (!strokePaint.asFrameworkPaint().isFilterBitmap) {
            strokePaint.filterQuality = FilterQuality.Low
        }
        return strokePaint
    }

    private fun SessionReplayContentDrawScope.buildPaint(
        brush: Brush?,
        style: DrawStyle?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        filterQuality: FilterQuality = FilterQuality.Low
    ): Paint {
        // With a brush, the brush supplies the color or shader. Without one, the paint is reset to
        // black and given the requested alpha, so alpha 0.5 yields paint alpha 0.5 whatever an
        // earlier call set.
        val paint = resolvePaint(style)
        if (brush != null) {
            brush.applyTo(size, paint, alpha)
        } else {
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.color != Color.Black) {
                paint.color = Color.Black
            }
            if (paint.alpha != alpha) {
                paint.alpha = alpha
            }
        }

        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }

        // Always set to the requested quality (Low by default), so a call can also lower a quality
        // that an earlier call raised.
        if (paint.filterQuality != filterQuality) {
            paint.filterQuality = filterQuality
        }

        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        return paint
    }

    /**
     * Get the [Paint] object for the specified modifier [DrawStyle].
     * @param style The style to use when configuring the paint.
     * @return A [Paint] object configured with the specified parameters.
     */
    private fun resolvePaint(style: DrawStyle?): Paint {
        // Fill returns fillPaint untouched and leaves callers to set the rest. A Stroke writes its
        // five settings onto strokePaint, changing only those that differ. A null style throws
        // NoWhenBranchMatchedException, though every caller in this class passes a non-null style.
        return when (style) {
            Fill -> fillPaint
            is Stroke -> strokePaint.apply {
                val targetStrokeWidth = style.width
                if (strokeWidth != targetStrokeWidth) {
                    strokeWidth = targetStrokeWidth
                }

                val strokeCap = strokeCap
                val targetStrokeCap = style.cap
                if (strokeCap != targetStrokeCap) {
                    this.strokeCap = targetStrokeCap
                }

                val strokeMiterLimit = strokeMiterLimit
                val targetStrokeMiterLimit = style.miter
                if (strokeMiterLimit != targetStrokeMiterLimit) {
                    this.strokeMiterLimit = targetStrokeMiterLimit
                }

                val strokeJoin = strokeJoin
                val targetStrokeJoin = style.join
                if (strokeJoin != targetStrokeJoin) {
                    this.strokeJoin = targetStrokeJoin
                }

                val pathEffect = this.pathEffect
                val targetPathEffect = style.pathEffect
                if (pathEffect != targetPathEffect) {
                    this.pathEffect = targetPathEffect
                }
            }
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * canvas and size are mutable because DrawContextImpl's setters and the transform's inset
     * write them; density and layout direction stay fixed for the scope's lifetime.
     */
    data class Params(
        var canvas: Canvas,
        var size: Size,
        val density: Density,
        val layoutDirection: LayoutDirection,
    )
}
