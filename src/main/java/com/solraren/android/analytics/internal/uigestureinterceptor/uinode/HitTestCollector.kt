/*
 * Collects into a caller-supplied list each visited visible node whose on-screen area contains the
 * touch point, in the order the nodes are visited. Nodes backed by a view are tested against the
 * view's screen location and size. Other nodes are tested against their bounds, which must have
 * positive width and height. A node that passes is still skipped if its view is detached from the
 * window or it reports an invisible layer.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy.ViewHierarchyVisitor
import com.solraren.android.core.communication.analytics.model.UiNode

internal class HitTestCollector(
    private val touchX: Int,
    private val touchY: Int,
    private val hitNodes: ArrayList<UiNode>
) : ViewHierarchyVisitor<UiNode> {

    override fun visit(element: UiNode) {
        if (!element.isVisible) {
            return
        }

        if (element is ViewUiNode) {
            val location = IntArray(2)
            val view = element.view
            view.getLocationOnScreen(location)

            val width = view.width
            val height = view.height
            val left = location[0]
            val top = location[1]
            // Both edges count as inside: for left 100 and width 50, touches at x 100 and x 150
            // both pass.
            val right = left + width
            val bottom = top + height

            // return if the touch is outside the view's on-screen rectangle
            if (touchX < left || touchX > right || touchY < top || touchY > bottom) {
                return
            }
        } else {
            if (element.bounds.width() <= 0 || element.bounds.height() <= 0
                || !element.bounds.contains(touchX, touchY)) {
                // return if doesn't intersect
                return
            }
        }

        // Nodes without a backing view have no window to check, so they count as attached.
        val attachedToWindow = (element as? ViewUiNode)?.view?.isAttachedToWindow ?: true

        if (attachedToWindow && !element.isInvisibleLayer()) {
            hitNodes.add(element)
        }
    }
}
