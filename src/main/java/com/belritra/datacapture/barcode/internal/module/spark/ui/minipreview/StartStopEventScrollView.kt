package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

import kotlin.jvm.JvmOverloads

/**
 * The touch listener never calls performClick, which this suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
class StartStopEventScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Marks whether a scroll has begun, so start and stop are reported once each.
     */
    var started: Boolean = false

    init {
        setOnScrollChangeListener { _, _, _, _, _ -> TODO() }
        setOnTouchListener { _, _ -> TODO() }
    }

}
