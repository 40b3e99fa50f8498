/*
 * Decides whether the touch last stored by a ScanButtonTouchHandler falls inside the circle
 * inscribed in the touched view's width, and returns false when no touch has been stored.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

// Determine click based on last touch events
private class ScanButtonHitTest(
    private val receiver: ScanButtonTouchHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        val (event, view) = receiver.lastTouch
        if (view != null && event != null) {
            // The centre is taken as (radius, radius) and the view height is never read. Width 100
            // gives radius 50, so a touch at (80, 90) gives 30² + 40² = 2500 ≤ 2500, which counts
            // as a hit.
            val radius = view.width / 2
            val radiusSquared = (radius * radius).toFloat()
            val xDist = event.x - radius
            val yDist = event.y - radius
            return (yDist * yDist) + (xDist * xDist) <= radiusSquared
        }
        return false
    }
}
