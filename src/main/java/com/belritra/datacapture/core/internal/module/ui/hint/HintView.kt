package com.belritra.datacapture.core.internal.module.ui.hint

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.ui.touch.TouchListener

/**
 * Holds a hint; touches go to the gesture detector, whose single tap runs onTap.
 */
@SuppressLint("ClickableViewAccessibility")
class HintView(context: Context) : RelativeLayout(context) {

    var onTap: () -> Unit = EmptyLambda

    /** Built on the first touch. */
    val f: Lazy<GestureDetector> = lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onTap()
                return true
            }
        })
    }

    init {
        setOnTouchListener(TouchListener(this, 2))
    }

    /** Hides the hint (keeping its layout space), then runs the callback. */
    fun hide(callback: () -> Unit = EmptyLambda) {
        HideViewLambda(this, callback).invoke()
    }
}
