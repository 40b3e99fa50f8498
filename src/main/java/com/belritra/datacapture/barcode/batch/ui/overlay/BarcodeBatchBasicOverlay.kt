package com.belritra.datacapture.barcode.batch.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush

/** Draws the location of every barcode that a [BarcodeBatch] tracks, with one [Brush]. */
class BarcodeBatchBasicOverlay private constructor(val barcodeBatch: BarcodeBatch) : DataCaptureOverlay {

    var brush: Brush? = DEFAULT_BRUSH
        set(value) {
            field = value
            view?.postInvalidate()
        }

    var shouldShowScanAreaGuides: Boolean = false

    @Volatile
    private var barcodes: List<TrackedBarcode> = emptyList()

    private var view: HighlightView? = null

    private val listener = object : BarcodeBatchListener {
        override fun onSessionUpdated(barcodeBatch: BarcodeBatch?, session: BarcodeBatchSession, data: FrameData) {
            barcodes = session.trackedBarcodes.values.toList()
            view?.postInvalidate()
        }

        override fun onObservationStarted(barcodeBatch: BarcodeBatch) {}

        override fun onObservationStopped(barcodeBatch: BarcodeBatch) {}
    }

    init {
        barcodeBatch.addListener(listener)
    }

    override fun setDataCaptureView(view: DataCaptureView?) {
        barcodeBatch.removeListener(listener)
        if (view != null) barcodeBatch.addListener(listener)
        this.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        this.view = view?.let { parent ->
            HighlightView(parent.context).also { parent.addView(it) }
        }
    }

    private inner class HighlightView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            val brush = brush ?: return
            for (barcode in barcodes) {
                val quad = barcode.location
                val path = Path().apply {
                    moveTo(quad.topLeft.x, quad.topLeft.y)
                    lineTo(quad.topRight.x, quad.topRight.y)
                    lineTo(quad.bottomRight.x, quad.bottomRight.y)
                    lineTo(quad.bottomLeft.x, quad.bottomLeft.y)
                    close()
                }
                paint.style = Paint.Style.FILL
                paint.color = brush.fillColor
                canvas.drawPath(path, paint)
                paint.style = Paint.Style.STROKE
                paint.color = brush.strokeColor
                paint.strokeWidth = pxFromDp(brush.strokeWidth)
                canvas.drawPath(path, paint)
            }
        }
    }

    companion object {
        private val DEFAULT_BRUSH = Brush(0x332EC1CE, 0xFF2EC1CE.toInt(), 1f)

        /** An overlay for [barcodeBatch], added to [view] when one is given. */
        @JvmStatic
        fun newInstance(barcodeBatch: BarcodeBatch, view: DataCaptureView?): BarcodeBatchBasicOverlay =
            BarcodeBatchBasicOverlay(barcodeBatch).also { view?.addOverlay(it) }
    }
}
