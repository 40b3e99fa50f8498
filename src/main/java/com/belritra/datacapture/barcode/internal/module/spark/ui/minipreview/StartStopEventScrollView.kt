/*
 * A HorizontalScrollView that installs a scroll change listener and a touch listener when it is
 * constructed, and exposes a mutable started flag that begins as false.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import app.ui.touch.ScrollChangeListener
import app.ui.touch.TouchListener

import kotlin.jvm.JvmOverloads

/**
 * The accessibility lint check is suppressed because an OnTouchListener is set without a matching
 * performClick override.
 */
@SuppressLint("ClickableViewAccessibility")
class StartStopEventScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var started: Boolean = false

    init {
        setOnScrollChangeListener(ScrollChangeListener())
        // A view keeps only one listener of each kind, so calling either setter later replaces the
        // listener installed here.
        setOnTouchListener(TouchListener(this, 0))
    }

}
