/*
 * Gesture listener whose onDown reads ClusterItemView.selectedIndex, a constant 0, and then throws
 * NullPointerException. onSingleTapUp throws as well, so neither returns a Boolean to the
 * detector.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.view.GestureDetector
import android.view.MotionEvent

internal class ClusterGestureDetectorListener : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        ClusterItemView.selectedIndex
        throw NullPointerException()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean{
        throw NullPointerException()
    }

}
