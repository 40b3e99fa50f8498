package com.solraren.android.internal.features.sessionreplay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**A bar chart that shows the values of the last 25 profiled events, in milliseconds*/
internal class SessionReplayProfilerView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(
    context, attributeSet, 0
) {

    private val backgroundPaint: Paint

    private val barPaint: Paint

    private val textPaint: Paint

    private var maxValue = DEFAULT_VALUE.toFloat()

    private val fontMetrics = Paint.FontMetrics()

    // Counter to track how many frames we've gone since seeing a new max value
    private var framesSinceMax = 0

    // Every draw schedules another invalidate 100 ms later, so the chart refreshes about ten times
    // a second while it is drawn. This happens before the empty check, so an empty chart keeps
    // polling.
    override fun onDraw(canvas: Canvas) {
        // post invalidate with a delay to refresh the chart
        postDelayed({ this.invalidate() }, 100)

        super.onDraw(canvas)

        val latestEvents = ReplayProfiler.instance.value.getLatestValues(ReplayProfiler.ReplayProfilerType.ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS)
        // Only the 25 newest values are kept, and the bar width is the view width divided by their
        // count: 200 px / 25 = 8 px.
        val events = latestEvents.takeLast(25).map { it.value }
        if (events.isEmpty()) return

        val width = width.toFloat()
        val height = height.toFloat()

        // Calculate bar width based on number of events
        val barSpacing = width / events.size
        val lastEvent = events.lastOrNull()
        val newValue = lastEvent?.toFloat() ?: 1f

        // The scale jumps up to a new peak at once. After 50 frames below the peak, each further
        // frame shrinks it by 20% (100, 80, 64). If it drops under the newest value, it snaps to
        // that value and the count restarts.
        if (newValue >= maxValue) {
            maxValue = newValue
            framesSinceMax = 0
        } else {
            framesSinceMax++
            // Decay maxValue once the counter threshold is reached
            if (framesSinceMax >= 50) {
                maxValue *= 0.8f
                if (maxValue < newValue) {
                    maxValue = newValue
                    framesSinceMax = 0
                }
            }
        }

        // Draw background
        canvas.drawRect(0f, 0f, width, height, backgroundPaint)

        // Draw each bar
        events.forEachIndexed { index, value ->
            val barHeight = (value.toFloat() / maxValue * height)
            val left = index * barSpacing
            val right = (index + 1) * barSpacing
            canvas.drawRect(left, height - barHeight, right, height, barPaint)
        }

        val text: String

        text = "Max: ${maxValue.toInt()}ms"
        textPaint.getFontMetrics(fontMetrics)
        // Using the full top-to-bottom font height as the baseline keeps the label's ascent inside
        // the view.
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        textPaint.textAlign = Paint.Align.LEFT

        // Draw text at the top-left corner
        canvas.drawText(text, 10f, fontHeight, textPaint)

        // Display the last event count at the right edge
        val lastEventCount: Long = events.last()
        // This uses the same scale as the bars, so the label lines up with the last bar's top.
        val lastEventBarHeight = (lastEventCount.toFloat() / maxValue * height)
        val lastEventText = "${lastEventCount.toInt()}"
        textPaint.textAlign = Paint.Align.RIGHT

        // Adjust the y position so that the text is above the last event bar
        val textY = height - lastEventBarHeight - fontMetrics.descent

        // With right alignment, x = width makes the label end at the chart's right edge.
        canvas.drawText(lastEventText, width, textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredSize = DEFAULT_CHART_SIZE
        // The chart is square, sized from the width spec only
        val width = resolveSize(desiredSize, widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    companion object {
        private const val DEFAULT_CHART_SIZE = 200
        private const val DEFAULT_VALUE = 0
    }

    init {
        backgroundPaint =
            Paint().apply {
                color = Color.parseColor("#000000")
                // Alpha is set after color because assigning color also replaces alpha. This gives
                // a translucent black (100 of 255).
                alpha = 100
                style = Paint.Style.FILL
            }

        barPaint =
            Paint().apply {
                color = Color.parseColor("#4ECDC4")
                style = Paint.Style.FILL
            }

        textPaint =
            Paint().apply {
                color = Color.parseColor("#6BFFB5")
                textSize = 40f
            }
    }
}
