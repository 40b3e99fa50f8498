/*
 * onDown touches the ClusterView.TWENTY_FOUR_DP_LAZY holder without reading .value, so the 24 dp
 * size is not computed, and then throws. onSingleTapUp always throws too.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.GestureDetector
import android.view.MotionEvent

internal class ClusterGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        ClusterView.TWENTY_FOUR_DP_LAZY
        throw NullPointerException()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
         throw NullPointerException()
    }
}
