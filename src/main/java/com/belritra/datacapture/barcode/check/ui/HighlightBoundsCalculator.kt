/*
 * Computes a highlight view's on-screen outline as a quadrilateral. It builds a rectangle from the
 * view's bounds and position, then turns it about its centre by the view's rotation. It returns
 * null when there is no highlight or its view is not laid out.
 */
package com.belritra.datacapture.barcode.check.ui

import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckOverlay
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.rotateAround
import com.belritra.datacapture.core.internal.sdk.common.geometry.center

internal fun BarcodeCheckOverlay.calculateHighlightBounds(
    quadrilateral: Quadrilateral,
    annotation: BarcodeCheckAugmentation.Annotation,
    highlight: BarcodeCheckAugmentation.Highlight?
): Quadrilateral? {
    // The result is null unless the view has a parent, is not reported detached, and has positive
    // width and height.
    if (highlight == null ||
        !(highlight.view.parent != null &&
                highlight.view.isAttachedToWindow != false &&
                highlight.view.width > 0 &&
                highlight.view.height > 0)
    ) {
        return null
    }

    val highlightView = highlight.view
    val left = highlightView.left + highlightView.x
    val right = highlightView.right + highlightView.x
    val top = highlightView.top + highlightView.y
    val bottom = highlightView.bottom + highlightView.y
    val ul = Point(left, top)
    val ur = Point(right, top)
    val lr = Point(right, bottom)
    val ll = Point(left, bottom)
    val quad = Quadrilateral(ul, ur, lr, ll)

    val center = center(quad)
    // View rotation is in degrees, while rotateAround takes radians, so 90 becomes about 1.571.
    val rotation = java.lang.Math.toRadians(highlightView.rotation.toDouble())

    val topLeft = quad.topLeft.rotateAround(
        center,
        rotation
    )

    val topRight = quad.topRight.rotateAround(
        center,
        rotation
    )

    val bottomRight = quad.bottomRight.rotateAround(
        center,
        rotation
    )

    val bottomLeft = quad.bottomLeft.rotateAround(
        center,
        rotation
    )

    // The corners keep the top-left, top-right, bottom-right, bottom-left order of the unrotated
    // rectangle.
    return Quadrilateral(
        topLeft,
        topRight,
        bottomRight,
        bottomLeft
    )
}
