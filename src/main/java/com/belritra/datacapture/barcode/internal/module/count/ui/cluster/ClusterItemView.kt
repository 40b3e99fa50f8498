/*
 * View holding a list of NativeCluster items that can be replaced and starts empty. onDraw walks
 * the list with an empty body, so nothing is drawn, and onTouchEvent throws NullPointerException
 * for every event.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

/**
 * Lint is silenced because only the Context constructor exists, so this view must be created in
 * code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class ClusterItemView (context: Context): View(context) {

    var clusters = emptyList<NativeCluster>()

    override fun onDraw(canvas: Canvas) {
        clusters.forEach { }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = throw NullPointerException()

    companion object {
        // Companion constant, so every instance and listener reads the same value, 0.
        val selectedIndex: Int = 0
    }
}
