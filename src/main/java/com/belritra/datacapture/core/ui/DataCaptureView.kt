package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shows what a [DataCaptureContext] captures: its overlays, controls and, when the context cannot
 * capture, the error of its status.
 */
class DataCaptureView(
    context: Context,
    dataCaptureContext: DataCaptureContext?,
) : FrameLayout(context) {

    private val overlays = CopyOnWriteArrayList<DataCaptureOverlay>()

    /** Shows the context's status when it is not valid. */
    val statusLabel: TextView = TextView(context).apply {
        visibility = View.INVISIBLE
        gravity = Gravity.CENTER
    }

    var scanAreaMargins: MarginsWithUnit = MarginsWithUnit(ZERO, ZERO, ZERO, ZERO)

    var logoStyle: LogoStyle = LogoStyle.EXTENDED

    private val contextListener = object : DataCaptureContextListener {
        override fun onStatusChanged(dataCaptureContext: DataCaptureContext, contextStatus: ContextStatus) {
            post { showStatus(contextStatus) }
        }

        override fun onFrameSourceChanged(
            dataCaptureContext: DataCaptureContext,
            frameSource: com.belritra.datacapture.core.source.FrameSource?,
        ) {
            controls.filterIsInstance<TorchSwitchControl>().forEach { it.camera = frameSource as? Camera }
        }
    }

    private val controls = CopyOnWriteArrayList<Control>()

    var dataCaptureContext: DataCaptureContext? = null
        set(value) {
            field?.removeListener(contextListener)
            field = value
            value?.addListener(contextListener)
        }

    init {
        AppAndroidEnvironment.init(context)
        addView(statusLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        this.dataCaptureContext = dataCaptureContext
    }

    private fun showStatus(status: ContextStatus) {
        if (status.isValid) {
            statusLabel.text = ""
            statusLabel.visibility = View.INVISIBLE
        } else {
            statusLabel.text = "Error ${status.code}: ${status.message}"
            statusLabel.visibility = View.VISIBLE
        }
    }

    fun addOverlay(overlay: DataCaptureOverlay) {
        if (overlays.addIfAbsent(overlay)) {
            overlay.setDataCaptureView(this)
        }
    }

    fun removeOverlay(overlay: DataCaptureOverlay) {
        if (overlays.remove(overlay)) {
            overlay.setDataCaptureView(null)
        }
    }

    fun addControl(control: Control, anchor: Anchor = Anchor.TOP_RIGHT, offset: PointWithUnit? = null) {
        if (control is TorchSwitchControl) {
            control.camera = dataCaptureContext?.currentFrameSource as? Camera
        }
        controls.add(control)
        val view = control.createView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravityOf(anchor))
        if (offset != null) {
            params.leftMargin = toPixels(offset.x)
            params.topMargin = toPixels(offset.y)
        }
        addView(view, params)
    }

    /** Frame coordinates to view coordinates: frames are shown unscaled, so the points stay. */
    fun mapQuadrilateral(quadrilateral: Quadrilateral): Quadrilateral = quadrilateral

    private fun toPixels(value: FloatWithUnit): Int = when (value.unit) {
        MeasureUnit.DIP -> pxFromDp(value.value).toInt()
        MeasureUnit.PIXEL -> value.value.toInt()
        MeasureUnit.FRACTION -> (value.value * width).toInt()
    }

    private fun gravityOf(anchor: Anchor): Int = when (anchor) {
        Anchor.TOP_LEFT -> Gravity.TOP or Gravity.START
        Anchor.TOP_CENTER -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        Anchor.TOP_RIGHT -> Gravity.TOP or Gravity.END
        Anchor.CENTER_LEFT -> Gravity.CENTER_VERTICAL or Gravity.START
        Anchor.CENTER -> Gravity.CENTER
        Anchor.CENTER_RIGHT -> Gravity.CENTER_VERTICAL or Gravity.END
        Anchor.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
        Anchor.BOTTOM_CENTER -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        Anchor.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
    }

    companion object {
        private val ZERO = FloatWithUnit(0f, MeasureUnit.DIP)

        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?): DataCaptureView =
            DataCaptureView(context, dataCaptureContext)
    }
}
