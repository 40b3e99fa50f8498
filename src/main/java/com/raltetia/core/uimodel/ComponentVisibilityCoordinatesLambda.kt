package com.raltetia.core.uimodel

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import kotlin.jvm.internal.Ref

/**
 * LayoutCoordinates callback for computing view visibility.
 */
class ComponentVisibilityCoordinatesLambda(
    private val view: View,
    private val wasVisible: Ref.BooleanRef,
    private val callback: (Int, Boolean) -> Unit,
    private val componentId: Int
) : (LayoutCoordinates) -> Unit {
    /**
     * Reports to [callback] whenever the component crosses the visibility threshold.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // portion is the share of the component's area that lies inside the window's visible
        // frame, from 0 to 1. It is 0 whenever the view or the node is detached.
        val portion = when {
            !view.isAttachedToWindow -> 0f
            !coordinates.isAttached -> 0f

            else -> {
                val area = coordinates.size.height * coordinates.size.width
                // A component with no area counts as not visible, which also avoids dividing by
                // zero.
                if (area == 0) {
                    0f
                } else {
                    // Check if the view is visible
                    val rect = Rect()
                    view.getWindowVisibleDisplayFrame(rect)
                    val viewRect = coordinates.boundsInWindow()
                    val intersect = rect.toComposeRect().intersect(viewRect)

                    if (intersect.width <= 0 || intersect.height <= 0) {
                        0f
                    } else {
                        // For example, a 200x100 component with a 200x60 part inside the frame
                        // gives 12000 / 20000 = 0.6.
                        intersect.width * intersect.height / area
                    }
                }
            }
        }
        val isVisible = portion >= 0.5 // At least half of the component lies in the visible window frame

        // The callback fires only when the state flips. The flag starts false, so the first report
        // happens on becoming visible.
        if (isVisible != wasVisible.element) {
            wasVisible.element = isVisible
            callback(componentId, wasVisible.element)
        }
    }
}
