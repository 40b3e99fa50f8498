/*
 * Sizes, places and rotates a highlight view to match a barcode's quadrilateral. A rectangle
 * highlight gets at least its minimum size, is centred on the quadrilateral and is rotated to
 * follow the top edge. A circle highlight gets a zero layout size at the centre and no background.
 * Other highlight types are left unchanged.
 */
package com.belritra.datacapture.barcode.check.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckCircleHighlight
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeQuadrilateralUtils
import com.belritra.datacapture.core.internal.sdk.common.geometry.Vector
import com.belritra.datacapture.core.internal.sdk.common.geometry.center
import kotlin.math.acos

@MainThread
internal fun BarcodeCheckOverlay.updateHighlightLayout(
    quadrilateral: Quadrilateral,
    highlight: BarcodeCheckAugmentation.Highlight
) {
    val highlightView = highlight.highlight
    val view = highlight.view

    if (highlightView is BarcodeCheckRectangleHighlight) {
        // Width and height come from the quadrilateral but are raised to the minimums, then
        // truncated to Int; for example, width 20 with a minWidth value of 40 gives 40.
        val highlightWidth = NativeQuadrilateralUtils.quadGetWidth(quadrilateral).coerceAtLeast(
            BarcodeCheckRectangleHighlight.minWidth.value.toFloat()
        ).toInt()
        val highlightHeight = NativeQuadrilateralUtils.quadGetHeight(quadrilateral).coerceAtLeast(
            BarcodeCheckRectangleHighlight.minHeight.value.toFloat()
        ).toInt()
        // Existing layout params are reused and changed in place; a fresh FrameLayout one is made
        // only when none is set.
        val layoutParams = view.layoutParams
            ?: FrameLayout.LayoutParams(0, 0)
        layoutParams.width = highlightWidth
        layoutParams.height = highlightHeight
        view.layoutParams = layoutParams
        // Shifting by half the size puts the view's centre on the quadrilateral's centre; for
        // example, centre x 100 and width 40 give x 80.
        view.x = center(quadrilateral).x - highlightWidth / 2f
        view.y = center(quadrilateral).y - highlightHeight / 2f
        view.background = highlightView.background
        // Find the slope of the line connecting the top-left corner and top-right one
        val topLeftPoint = quadrilateral.topLeft
        val topRightPoint = quadrilateral.topRight
        val slopeX = topRightPoint.x - topLeftPoint.x
        val slopeY = topRightPoint.y - topLeftPoint.y
        val magnitude = Vector(slopeX, slopeY).length
        val unitVector = Vector(slopeX / magnitude, slopeY / magnitude)
        // acos yields only 0 to π, so the sign of the unit vector's y sets the direction: top-left
        // (0,0) to top-right (10,10) gives unit (0.707, 0.707) and acos π/4, so the rotation is
        // +45 degrees.
        val angleInRadians = acos(unitVector.x)
        val angle = if (unitVector.y >= 0) angleInRadians else -angleInRadians
        view.rotation = (angle * 180.0 / Math.PI).toFloat()
    } else if (highlightView is BarcodeCheckCircleHighlight) {
        val layoutParams = view.layoutParams
            ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = 0
        layoutParams.height = 0
        view.layoutParams = layoutParams
        view.x = center(quadrilateral).x - layoutParams.width / 2f
        view.y = center(quadrilateral).y - layoutParams.height / 2f
        view.background = null
    }
}
