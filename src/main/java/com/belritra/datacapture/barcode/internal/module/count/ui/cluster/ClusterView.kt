/*
 * View holding a list of NativeCluster items that can be replaced and starts empty. onDraw
 * iterates it without drawing anything, and every touch event throws. The companion wraps the 24,
 * 3 and 1 dp providers in lazy holders, so each conversion runs at most once, on first access to
 * .value, and is then cached.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster

@SuppressLint("ViewConstructor")
internal class ClusterView(context: Context) : View(context) {

    var clusters = emptyList<NativeCluster>()

    override fun onDraw(canvas: Canvas) {
        clusters.forEach { }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean  = throw NullPointerException()

    companion object {
        // lazy takes the provider instance itself as its initializer. In the default synchronized
        // mode, the first read of .value from any thread computes the pixel size, and later reads
        // return the cached result.
        val TWENTY_FOUR_DP_LAZY = lazy(TwentyFourDpSizeProvider.TWENTY_FOUR_DP)
        val THREE_DP_LAZY = lazy(ThreeDpSizeProvider.THREE_DP)
        val ONE_DP_LAZY = lazy(OneDpSizeProvider.ONE_DP)
    }
}
